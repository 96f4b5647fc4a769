package tr.com.alralix.haberler.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tr.com.alralix.haberler.R;

/**
 * The launcher: loads the app's configuration from the news server into App.config, then opens the
 * home screen, or the news item of an "id" extra.
 */
public class RouterActivity extends BaseActivity {
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router);

        disposables.add(app.getApi().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // config is set before open, because the home screen builds its tabs from it.
                    app.config = config;
                    open();
                }, error -> showError()));
    }

    public void showError() {
        findViewById(R.id.spinner).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.warning)).setText(R.string.connection_error);
    }

    /** Opens the home screen or, with an "id" extra (the list widget's), that news item's page. */
    public void open() {
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            startActivity(new Intent(this, ActivityHome.class));
            // finish takes the launcher off the back stack, so Back does not return to it.
            finish();
            return;
        }
        disposables.add(NewsDetailActivity.load(id).subscribe(news -> {
            // An unknown id opens the home screen instead of an empty news page.
            startActivity(news.isEmpty() ? new Intent(this, ActivityHome.class) : NewsDetailActivity.intent(this, news, 0));
            finish();
        }, error -> showError()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, also drops anything added later, so a reply after destroy never
        // opens a screen.
        disposables.dispose();
    }
}
