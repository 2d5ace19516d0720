/*
 * Id and title pair offered as one option in a contrarywind picker view, which reads each row's
 * label through getPickerViewText.
 */
package com.xm.shared.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultingTypeInfoBean implements IPickerViewData {
    private int id;
    private String title;

    public ConsultingTypeInfoBean(int id,  String title) {
        // A null title throws here and in setTitle, so the label the picker shows is never null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle( String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Returns the title unchanged as the picker row text.
     */
    @Override
    public String getPickerViewText() {
        return getTitle();
    }
}
