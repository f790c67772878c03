package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.image.ViewPagerActivity;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UploadImageTest extends AppTest {
    @Test
    public void uploadsThePickedFileAndReturnsTheUrlOfItsBytes() throws Exception {
        ForgetUploadImageActivity upload = open(ForgetUploadImageActivity.class, new Intent().putExtra("type", 1).putExtra("title", "身份证国徽面"));
        assertEquals("身份证国徽面", text(upload, R.id.tv_title));
        click(upload, R.id.btn_uploadImg);
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);

        File file = File.createTempFile("card", ".png");
        byte[] bytes = "picked image bytes \u0001\u00ff".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(file.toPath(), bytes);
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(upload::isFinishing);

        assertEquals(ForgetUploadImageActivity.UPLOAD_IMAGE_CODE, shadowOf(upload).getResultCode());
        String url = shadowOf(upload).getResultIntent().getStringExtra("url");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void anUploadedImageCanBeViewed() {
        String url = "http://127.0.0.1:8090/files/none.png";
        ForgetUploadImageActivity upload = open(ForgetUploadImageActivity.class, new Intent().putExtra("type", 0).putExtra("title", "身份证人像面").putExtra("url", url));
        assertEquals("查看/修改认证图片", text(upload, R.id.btn_uploadImg));
        click(upload, R.id.btn_uploadImg);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_look).performClick();
        Intent view = shadowOf(upload).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), view.getComponent().getClassName());

        ViewPagerActivity pager = open(ViewPagerActivity.class, view);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vp_viewPage)).getAdapter().getCount());
    }
}
