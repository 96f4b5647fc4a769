/*
 * Shows one category's screen. It reads the Category passed in the launching Intent, puts its
 * title in the layout's title view, and fills the container with a CitiesFragment when apiParam
 * equals "haberler" in any letter case, or with a MyPageFragment otherwise. The activity is
 * registered on the default EventBus from onCreate until onDestroy and finishes itself whenever a
 * FinishEvent arrives.
 */
package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;

import com.talrinex.network.model.Category;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.CitiesFragment;
import tr.com.alralix.haberler.ui.fragments.MyPageFragment;

import ui.FinishEvent;

public class CitiesActivity extends BaseActivity {
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newslist);
		EventBus.getDefault().register(this);
		app.needsRefresh = true;
		
		// The Intent must carry a Category under "category"; without one, the next line fails with
		// a NullPointerException.
		Category category = (Category)getIntent().getSerializableExtra("category");
		((TextView)findViewById(R.id.title)).setText(category.title);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		// The action bar stays hidden, so the back view wired below is the visible way back.
		getSupportActionBar().hide();
		
		findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		
		// apiParam must not be null, or this comparison throws.
		if (category.apiParam.equalsIgnoreCase("haberler")){
			transaction.replace(R.id.container, new CitiesFragment(), null);
		}
		else{
			transaction.replace(R.id.container, new MyPageFragment(), null);
		}
		transaction.commit();
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FinishEvent event) {
		finish();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
	
}
