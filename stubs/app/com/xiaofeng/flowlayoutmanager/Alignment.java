/*
 * Replacement for com.xiaofeng.flowlayoutmanager (not served here): where FlowLayoutManager lines
 * up its items.
 */
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
