/*
 * Base activity that adds toasts, starting other screens and one progress dialog per activity. It
 * is also a click listener whose default onClick does nothing.
 */
package com.xu.xbase.bases;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public abstract class BasesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The field is static, so a single Bundle is shared by every activity in the process.
     */
    public static Bundle mBundle = new Bundle();
    private ProgressDialog mDialog;

    @Override
    public void onClick(View view) {
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialogCancelable() {
        showProgress(true);
    }

    public void showDialog() {
        showProgress(false);
    }

    private void showProgress(boolean cancelable) {
        // A call while the dialog is showing does nothing, so repeated calls keep one dialog. A
        // dismissed dialog is replaced by a new one.
        if (mDialog == null || !mDialog.isShowing()) {
            // The dialog is indeterminate, and cancelable decides whether the user can dismiss it
            // with back.
            mDialog = ProgressDialog.show(this, "", "加载中...", true, cancelable);
        }
    }

    public void hideDialogCancelable() {
        hideDialog();
    }

    public void hideDialog() {
        // Does nothing when no dialog has been shown or it has already been dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
