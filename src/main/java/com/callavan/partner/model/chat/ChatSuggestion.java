package com.callavan.partner.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ready-made chat message from order/template. Java so that Kotlin callers can use both
 * name and getName().
 */
public class ChatSuggestion {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This is null when the reply item has no name key.
     */
    public String getName() {
        return name;
    }
}
