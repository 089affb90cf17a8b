// Stand-in for the chart library's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * The chart library also has NONE, EMPTY, DEFAULT and CIRCLE forms.
     */
    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
