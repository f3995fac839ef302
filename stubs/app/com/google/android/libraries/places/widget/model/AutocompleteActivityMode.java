/*
 * Replacement for the Places SDK's AutocompleteActivityMode (the SDK is not served here): how the
 * search screen is shown; the stand-in screen is always a full screen.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * The SDK also has OVERLAY.
     */
    FULLSCREEN
}
