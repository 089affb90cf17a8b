// Stand-in for the chart library's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";
    /**
     * Unlike the chart library, which has getPosition and draws the text at that point, this point
     * is stored and never read.
     */
    private float x = Float.NaN;
    private float y = Float.NaN;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
