package com.velmerio.islamic.for_more.islamicmonth;

/**
 * One Islamic month: its name and a short note, shown by Adapter_for_months.
 */
public class Model_for_months {
    private String name;
    private String note;

    public Model_for_months(String name, String note) {
        this.name = name;
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }
}
