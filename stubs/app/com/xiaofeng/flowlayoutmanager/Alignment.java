/*
 * Stand-in for com.xiaofeng.flowlayoutmanager (FlowLayoutManager library), which Maven Central does
 * not serve: the alignment of FlowLayoutManager's rows. Only LEFT is used by the app.
 */
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
