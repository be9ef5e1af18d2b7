/*
 * Shows Home in container on first launch and switches screens from the bottom navigation. Home
 * and the pages list replace the current fragment without a back stack entry, while the messenger
 * and phone items read a value from their activity-scoped view models and start one outside intent
 * with it. Those two items return false so the bar keeps the current tab selected.
 */
package org.zaltelix.android.ui.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.Function;

import org.zaltelix.android.R;
import org.zaltelix.android.ui.allpages.AllPagesFragment;
import org.zaltelix.android.ui.home.HomeFragment;
import org.zaltelix.android.ui.homepage.messenger.MessengerLinkViewModel;
import org.zaltelix.android.ui.homepage.number.NumberViewModel;

/**
 * The launcher: the screens replace one another in container, and the bottom navigation opens
 * Home, the pages list, the messenger link and the dialer.
 */
public class HomePageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // On re-creation the fragment manager restores the shown fragment, so Home is placed only
        // on a fresh start.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
        // Scoped to the activity, so the same two view models serve every tap.
        ViewModelProvider provider = new ViewModelProvider(this);
        MessengerLinkViewModel messengerLinkViewModel = provider.get(MessengerLinkViewModel.class);
        NumberViewModel numberViewModel = provider.get(NumberViewModel.class);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                show(new HomeFragment());
            } else if (id == R.id.navigation_all_pages) {
                show(new AllPagesFragment());
            } else if (id == R.id.navigation_messengerLink) {
                openOnce(messengerLinkViewModel.getMessengerLink(), link -> new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return false;
            } else if (id == R.id.navigation_phoneNumber) {
                // e.g. number 5551234 opens the dialer with tel:5551234.
                openOnce(numberViewModel.getNumber(), number -> new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                return false;
            }
            return true;
        });
    }

    private void show(Fragment fragment) {
        // No back stack entry: switching tabs replaces the screen outright.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    // Starts one intent for the first value that arrives, then stops listening, so each tap opens
    // it once.
    private void openOnce(LiveData<String> value, Function<String, Intent> intentFor) {
        value.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Removed before starting the intent so later values don't open it again; each tap
                // adds its own observer.
                value.removeObserver(this);
                startActivity(intentFor.apply(s));
            }
        });
    }
}
