/*
 * login reads the two fields, shows a progress message and sends a LoginWithEmailPasswordRequest
 * on the io scheduler, handling the answer on the main thread. A user in the response's d field
 * with no error is stored through App.setUser and the screen closes; anything else shows an error
 * text. The subscription is kept in disposables and cleared in onDestroy, so a late answer does
 * not reach a destroyed screen.
 */
package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrinex.network.model.user.LoginWithEmailPasswordRequest;
import com.talrinex.network.model.user.User;

import base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tr.com.alralix.haberler.R;

/**
 * Signs in with e-mail and password against the news site's account service; the returned user is
 * kept in App, and a refusal shows the server's error.
 */
public class LoginActivity extends BaseActivity {
    public EditText email;
    public EditText password;
    public TextView error;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        error = findViewById(R.id.error);
        findViewById(R.id.login).setOnClickListener(view -> login());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    public void login() {
        hideKeyboard();
        // Hides the previous attempt's error before a new try.
        error.setVisibility(View.GONE);
        LoginWithEmailPasswordRequest request = new LoginWithEmailPasswordRequest();
        // Only the e-mail is trimmed; the password is sent exactly as typed.
        request.email = email.getText().toString().trim();
        request.password = password.getText().toString();
        showProgress("Giriş yapılıyor...");
        disposables.add(app.getApi().login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgress();
                    User user = response.d;
                    // A null user and a user carrying an error both count as a refusal. The
                    // server's message is shown when there is one, otherwise the generic
                    // login_failed text.
                    if (user == null || user.error != null) {
                        showError(user != null ? user.error : getString(R.string.login_failed));
                        return;
                    }
                    app.setUser(user);
                    finish();
                }, throwable -> {
                    // Network and parse failures end here; the progress is hidden first so the
                    // screen does not stay blocked.
                    hideProgress();
                    Log.e("PHKLOG", throwable.toString());
                    showError(getString(R.string.login_failed));
                }));
    }

    public void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }
}
