/*
 * Lets the user attach one image: it shows a placeholder chosen by type, picks a picture from the
 * gallery or camera, uploads it, and returns the server's URL to the caller. initView reads the
 * extras, configures the single-image selector and sets up a popup. onClick either opens the
 * selector directly or shows the popup, depending on the button label. onActivityResult signs the
 * request and posts the compressed file. success hands back the URL under result code 108 and
 * closes the screen, while failed only shows the message.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.image.UploadBean;
import com.lanvalor.fjShengShiDeNaShipper.image.UploadImgPopupWindow;
import com.lanvalor.fjShengShiDeNaShipper.image.ViewPagerActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * It implements BaseView<String>, so the presenter delivers raw JSON strings to success and
 * failed.
 */
public class ForgetUploadImageActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.btn_uploadImg)
    Button btn_uploadImg;

    private BasePresenterImpl mPresenter;
    private PictureSelectionModel mPictureSelectionModel;
    /**
     * This is used as the resultCode in setResult, not as RESULT_OK, so the caller must compare
     * the result code against 108.
     */
    public static final int UPLOAD_IMAGE_CODE = 108;
    private UploadImgPopupWindow mUploadImgPopupWindow;
    private Calendar calendars;
    /**
     * In this class the list receives at most the one "url" extra. It feeds the preview screen,
     * and while it is empty, tapping the image does nothing.
     */
    private ArrayList<String> imgList = new ArrayList<>();//图片的网络地址

    @Override
    protected int getContentViewX() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void initView() {
        calendars = Calendar.getInstance();

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        appBar(title);

        // Types 0 to 3 select a placeholder image, with 1 mapping to default2 and 2 to default1.
        // Any other type leaves whatever image the layout set.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                iv_image.setImageResource(R.mipmap.default0);
                break;
            case 1:
                iv_image.setImageResource(R.mipmap.default2);
                break;
            case 2:
                iv_image.setImageResource(R.mipmap.default1);
                break;
            case 3:
                iv_image.setImageResource(R.mipmap.default3);
                break;
            default:break;
        }

        // A non-empty url means an image already exists. The button is relabelled, which later
        // sends clicks to the popup instead of straight to the selector, and the URL is shown and
        // added to the preview list.
        if (!TextUtils.isEmpty(url)) {
            btn_uploadImg.setText("查看/修改认证图片");
            glide(url, iv_image, mOptions);
            imgList.add(url);
        }

        // The presenter reports its results back through this activity's BaseView callbacks.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The selector is configured for a single image, with camera capture and compressed PNG
        // output. The upload later reads getCompressPath, so it relies on compression staying on.
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true);

        mUploadImgPopupWindow = new UploadImgPopupWindow(this);
        mUploadImgPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object item) {
                // The popup reports its item as a string: "0" picks a new image and "1" previews
                // the current one. Any other value is ignored.
                switch (item.toString()) {
                    case "0":
                        mPictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case "1":
                        mBundle.clear();
                        mBundle.putSerializable("imageList", imgList);
                        openActivity(ViewPagerActivity.class, mBundle);
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_image, R.id.btn_uploadImg})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_uploadImg:
                // The label decides the mode. The trimmed text "上传图片" means there is nothing to
                // preview yet, so the selector opens at once; any other label shows the
                // pick-or-preview popup.
                if (btn_uploadImg.getText().toString().trim().equals("上传图片")) {
                    mPictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    mUploadImgPopupWindow.showAtLocation(iv_image, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.iv_image:
                // A tap on the image opens the preview only when a URL is known.
                if (!imgList.isEmpty()) {
                    mBundle.clear();
                    mBundle.putSerializable("imageList", imgList);
                    openActivity(ViewPagerActivity.class, mBundle);
                }
                break;
        }
    }

    @Override
    public void success(String json) {
        hideDialog();
        // The response's data field is the uploaded image URL. It is returned under the "url"
        // extra, and the screen then finishes.
        UploadBean uploadBean = JsonUtils.GsonToBean(json, UploadBean.class);
        String url = uploadBean.getData();
        toastShow(uploadBean.getMsg());
        Intent intent = new Intent();
        intent.putExtra("url", url);
        setResult(UPLOAD_IMAGE_CODE, intent);
        finish();
    }

    @Override public void refresh(String json) { }
    @Override public void loadMore(String json) { }

    /**
     * The failure string is shown as the toast text.
     */
    @Override
    public void failed(String json) {
        hideDialog();
        toastShow(json);
    }

    @Override public void others(String json, int code) { }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    try {
                        calendars = Calendar.getInstance();
                        String year = String.valueOf(calendars.get(Calendar.YEAR));
                        // Calendar.MONTH is zero-based, hence the +1. Month, day and hour are each
                        // padded to two digits (month 3, day 5, hour 9 become "03", "05", "09"),
                        // so time is always ten characters and the signature changes every hour.
                        int mon = calendars.get(Calendar.MONTH) + 1;
                        String month = mon < 10 ? "0" + mon : String.valueOf(mon);
                        int da = calendars.get(Calendar.DATE);
                        String day = da < 10 ? "0" + da : String.valueOf(da);
                        int hou = calendars.get(Calendar.HOUR_OF_DAY);
                        String hour = hou < 10 ? "0" + hou : String.valueOf(hou);
                        String time = year + month + day + hour;
                        // The hour stamp plus the salt is hashed, and the hash is appended to the
                        // upload URL.
                        String stringSign = Md5Utils.md5(time + UrlContent.SALT);

                        // Single selection mode means only the first entry is used. An empty list
                        // or a null compress path throws here and ends in the catch's format
                        // toast.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        File file = new File(selectList.get(0).getCompressPath());
                        // The dialog is shown only after the file is built, so a failure above
                        // does not leave it open.
                        showDialog();
                        mParams.clear();
                        mParams.put("file", file);
                        mPresenter.postData(UrlContent.FORGET_UPLOAD_IMAGE_URL + stringSign, mParams, mHeaders, 200);
                    } catch (Exception e) {
                        toastShow("上传图片失败，不支持的图片格式");
                        e.printStackTrace();
                    }
                    break;
                default:break;
            }
        }
    }
}
