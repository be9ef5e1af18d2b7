/*
 * Builds the menu screen from FragmentMenu2Binding and attaches a click action to each entry. Web
 * links go through openUrl, which passes the address to URLFragment under the URL key; the opinion
 * form and notices open through open, which slides the new screen over this one and keeps it on
 * the back stack. The rating entry leaves the app with a market details URI for this application
 * id.
 */
package org.zaltelix.android.ui.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.zaltelix.android.BuildConfig;
import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentMenu2Binding;
import org.zaltelix.android.ui.notice.NoticeFragment;
import org.zaltelix.android.ui.opinion.OpinionFragment;
import org.zaltelix.android.ui.url.URLFragment;

/**
 * Menu screen: the app's version, links to the web site and the Facebook page, the opinion form
 * and the store page to rate the app.
 */
public class MenuFragment extends Fragment {

    private FragmentMenu2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenu2Binding.inflate(inflater, container, false);
        binding.appbarTitle.setText(R.string.app_name);
        // Shows the version name fixed at build time.
        binding.version.setText(BuildConfig.VERSION_NAME);

        binding.linkWeb.setOnClickListener(v -> openUrl("https://newsportal.example/"));
        binding.linkFb.setOnClickListener(v -> openUrl("https://facebook.example/newsportal"));
        binding.someId.setOnClickListener(v -> open(new OpinionFragment()));
        binding.linkRateApp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))));
        binding.notice.setOnClickListener(v -> open(new NoticeFragment()));
        // The menu icon goes back, as on the other inner screens.
        binding.menu.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        return binding.getRoot();
    }

    private void openUrl(String url) {
        Bundle bundle = new Bundle();
        // The key under which the address is passed on.
        bundle.putString("URL", url);
        Fragment fragment = new URLFragment();
        fragment.setArguments(bundle);
        open(fragment);
    }

    /**
     * Same slide animations and back stack entry as the pages screen, so Back returns to the menu.
     */
    private void open(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view tree isn't held while this fragment waits on the back
        // stack.
        binding = null;
    }
}
