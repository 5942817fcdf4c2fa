package com.torronix.charting.components;

/**
 * A part of a chart that can be switched off: an axis, the legend, the description.
 */
public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
