/*
 * Holds a request code, a result code and an optional Intent. The constructor derives resultOk and
 * hasData once. For example, resultCode RESULT_OK (-1) with a null intent gives resultOk true and
 * hasData false.
 */
package app.rx.dispose.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Result delivered for an activity started for result.
 */
public final class ActivityResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public final boolean resultOk;
    public final boolean hasData;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        resultOk = resultCode == Activity.RESULT_OK;
        hasData = data != null;
    }

    public final Intent getData() {
        return data;
    }

    public final boolean getResultOk() {
        return resultOk;
    }
}
