/*
 * Runs the feedback upload task against the test backend and checks the message code it posts to a
 * main-looper handler. The code is 20001 when content and two image files post successfully, and
 * 20002 for empty content or for an address with no server. The stored feedback is then read from
 * server.store to check its content and file names.
 */
package com.pgyersdk.feedback.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.pgyersdk.feedback.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

public class UploadFeedbackTaskTest extends AppTest {
    private Message answer;

    /**
     * Runs one upload and returns the what code of the message the handler got; answer is cleared
     * first so a message from an earlier call is not mistaken for this one's.
     */
    private int upload(FeedbackActivity activity, String url, String content, List<String> images) {
        answer = null;
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message, because the looper recycles the original
                // after handleMessage returns.
                answer = Message.obtain(msg);
            }
        };
        new UploadFeedbackTask(activity, "shipper@example.com", url, content, images, null, handler, "{\"page\":\"waybill\"}").execute();
        await(() -> answer != null);
        return answer.what;
    }

    @Test
    public void postsTheFeedbackWithItsImagesAndReportsTheServersAnswer() throws Exception {
        File one = File.createTempFile("shot1", ".png"), two = File.createTempFile("shot2", ".png");
        Files.write(one.toPath(), new byte[]{1, 2, 3});
        Files.write(two.toPath(), new byte[]{4, 5});
        List<String> images = Arrays.asList(one.getPath(), two.getPath());
        String url = BackendServer.BASE_URL + "api/feedback";
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        assertEquals(20001, upload(activity, url, "运单列表加载很慢", images));
        assertTrue(activity.isFinishing());
        // The last entry in feedbacks is the one just posted; files holds the uploaded files'
        // names in the order they were given.
        Map<String, Object> stored = server.store.feedbacks.get(server.store.feedbacks.size() - 1);
        assertEquals("运单列表加载很慢", stored.get("content"));
        assertEquals(Arrays.asList(one.getName(), two.getName()), stored.get("files"));

        assertEquals(20002, upload(activity, url, "", images));
        // An address with no server behind it gives the same failure code as empty content.
        assertEquals(20002, upload(activity, "http://127.0.0.1:1/api/feedback", "运单列表加载很慢", images));
    }
}
