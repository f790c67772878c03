// Stand-in for the Pgyer SDK's feedback screen (the SDK is not served here): a plain Activity.
package com.pgyersdk.feedback;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
