/*
 * Runs a feedback upload on a background thread and reports the outcome to a Handler. The
 * constructor fixes all request data: content, mail, extra params, an optional file and a list of
 * image paths. Calls go in this order: onPreExecute may show a blocking progress dialog,
 * doInBackground sends a POST through uploadFeedback and collects the reply into a map, and
 * onPostExecute closes the dialog, finishes a FeedbackActivity context, then sends message 20001
 * or 20002 depending on the reply.
 */
package com.pgyersdk.feedback.a;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.pgyersdk.feedback.FeedbackActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上传反馈信息
 */
public class UploadFeedbackTask extends AsyncTask<Void, Void, HashMap<String, String>> {

	private Context context;
	private List<String> imagePaths;
	private File file;
	private String content;
	private String url;
	private Handler handler;
	private ProgressDialog progressDialog;
	/**
	 * Starts true in the constructor and is read only in onPreExecute, so setShowProgress must be
	 * called before execute to have any effect.
	 */
	private boolean showProgress;
	private String mail;
	private String moreParams;

	public UploadFeedbackTask(Context context, String mail, String url, String content, List<String> imagePaths, File file,
                              Handler handler, String moreParams) {
		this.context = context;
		this.url = url;
		this.content = content;
		this.imagePaths = imagePaths;
		this.file = file;
		this.handler = handler;
		this.showProgress = true;
		this.mail = mail;
		this.moreParams = moreParams;

		if (context != null) {
			com.pgyersdk.c.a.c(context);
		}
	}

	/**
	 * 设置是否显示进度条
	 */
	public void setShowProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}

	@Override
	protected void onPreExecute() {
		String message = com.pgyersdk.c.b.a(1061);
		// Only opens a dialog when none is already showing, so no second dialog is stacked over
		// one that is visible.
		if (progressDialog == null || !progressDialog.isShowing()) {
			if (showProgress) {
				// The dialog has no title, is indeterminate and cannot be cancelled by the user,
				// so it stays until onPostExecute dismisses it.
				progressDialog = ProgressDialog.show(context, "", message, true, false);
			}
		}
	}

	@Override
	protected HashMap<String, String> doInBackground(Void... params) {
		return uploadFeedback();
	}

	@Override
	protected void onPostExecute(HashMap<String, String> result) {

		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
				progressDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The activity is finished before the message is sent; the handler still receives the
		// message afterwards.
		if (context instanceof FeedbackActivity) {
			((Activity) context).finish();
		}

		try {

			// uploadFeedback never returns null, but after a failed request the map has no
			// "response" key, so this value is null; any parse failure below falls into the catch
			// and sends 20002.
			String response = result.get("response");
			Message message = new Message();

			if (com.pgyersdk.f.k.a(response)) {
				message.what = 20002;
			} else {

				JSONObject jsonObject = new JSONObject(response);
				int code = jsonObject.getInt("code");

				// Only a reply whose "code" is exactly 0 counts as success; for example {"code":1}
				// gives 20002.
				if (code == 0)
					message.what = 20001;
				else
					message.what = 20002;
			}

			handler.sendMessage(message);
		} catch (Exception e) {
			Message message = new Message();
			message.what = 20002;
			handler.sendMessage(message);
		}
	}

	private HashMap<String, String> uploadFeedback() {

		HttpURLConnection connection = null;
		HashMap<String, String> result = new HashMap<String, String>();

		try {
			Map<String, String> params = com.pgyersdk.a.a.b();
			params.put("content", content);
      		params.put("mail", mail);
			params.put("moreParams", moreParams);
			
			List<Uri> paths = new ArrayList<Uri>();
			// A null imagePaths throws here inside the try, so the request is skipped and an empty
			// map is returned.
			for (String path : imagePaths) {
				Uri uri = Uri.fromFile(new File(path));
				paths.add(uri);
			}

			com.pgyersdk.f.d request = new com.pgyersdk.f.d(url).a("POST").a(params, context, file, paths);

			connection = request.a();
			connection.connect();

			// "status" is stored but onPostExecute reads only "response".
			result.put("status", String.valueOf(connection.getResponseCode()));
			result.put("response", com.pgyersdk.f.j.a(connection));

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on both success and failure, so the connection is always released.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}

}
