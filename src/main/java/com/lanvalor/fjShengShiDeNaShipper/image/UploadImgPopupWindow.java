/*
 * Builds the image popup from popup_upload_img and registers each row with onItem under a tag: "0"
 * for re-upload, "1" for view, null for cancel.
 */
package com.lanvalor.fjShengShiDeNaShipper.image;

import android.app.Activity;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * 重新上传 / 查看图片 / 取消
 */
public class UploadImgPopupWindow extends BasePopupWindow {
    public UploadImgPopupWindow(Activity activity) {
        super(activity, R.layout.popup_upload_img);
        onItem(R.id.tv_reUpload, "0");
        onItem(R.id.tv_look, "1");
        onItem(R.id.tv_cancel, null);
    }
}
