package pushtoken;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.PreferenceHelper;
import tr.com.alralix.haberler.App;

/**
 * Push token results, told apart by their code: 3 keeps the token in the app and registers it
 * with the checked notification channels at the news server.
 */
public class TokenCompleteListener implements OnCompleteListener<String> {
    public final int code;
    public final Context context;

    public TokenCompleteListener(int code, Context context) {
        this.code = code;
        this.context = context;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Codes other than 3 do nothing.
        switch (code) {
            case 3: {
                // A failed token task is dropped: nothing is stored or sent.
                if (!task.isSuccessful()) return;
                App app = App.getInstance();
                app.setDeviceToken(task.getResult());
                // deviceToken is read after setDeviceToken, so the new token is sent. Channels are
                // "" when push_categories was never saved.
                app.getApi().registerToken(app.deviceToken, PreferenceHelper.getString(context, "push_categories"))
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> { }, error -> { });
                break;
            }
        }
    }
}
