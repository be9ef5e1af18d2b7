/*
 * Builds the pages screen from FragmentAllpagesBinding and wires it to two view models:
 * AllPagesViewModel supplies the page list and HomeViewModel answers search text. Every observer
 * is bound to the view's lifecycle, and each emission installs a fresh adapter whose click
 * listener reads from that emission's list. Each tapped row replaces the activity's container and
 * adds to the back stack, so Back returns here.
 */
package org.zaltelix.android.ui.allpages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentAllpagesBinding;
import org.zaltelix.android.ui.allpages.details.AllPagesDetailsFragment;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.menu.MenuFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

/**
 * Lists the pages; tapping one opens AllPagesDetailsFragment with its "title" and "key". The
 * search box, notice and menu icons work as on Home.
 */
public class AllPagesFragment extends Fragment {

    private FragmentAllpagesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllpagesBinding.inflate(inflater, container, false);
        binding.appbarTitle.setText(R.string.app_name);
        // Both view models are scoped to this fragment, so they outlast a re-created view but not
        // the fragment itself.
        AllPagesViewModel viewModel = new ViewModelProvider(this).get(AllPagesViewModel.class);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        binding.notice.setOnClickListener(v -> open(new NoticeFragment()));
        binding.menu.setOnClickListener(v -> open(new MenuFragment()));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same search as typing.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change shows the results list again; tapping a result hides it.
                binding.searchPostList.setVisibility(View.VISIBLE);
                // Every keystroke adds an observer on what getPost returns for that text; all of
                // them end when the view is destroyed.
                homeViewModel.getPost(newText).observe(getViewLifecycleOwner(), postModels -> {
                    AdapterPost adapterSearch = new AdapterPost(getContext(), postModels);
                    binding.searchPostList.setAdapter(adapterSearch);
                    adapterSearch.setClickListener((view, position) -> {
                        binding.searchPostList.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", postModels.get(position).getTitle());
                        // Builds the details address from the post's slug, e.g. slug cage-nets
                        // ends the URL with /by/cage-nets.
                        bundle.putString("post", "https://content-portal.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());
                        Fragment fragment = new PostDetailsFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, fragment).addToBackStack(null).commit();
                    });
                });
                return true;
            }
        });

        // Each new list replaces the adapter, so rows and clicks match the latest emission.
        viewModel.getAllPages().observe(getViewLifecycleOwner(), pages -> {
            AdapterAllPages adapter = new AdapterAllPages(getContext(), pages);
            binding.allPagesList.setAdapter(adapter);
            adapter.setClickListener((view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", pages.get(position).getTitle());
                // The slug holds the page's key, which AllPagesIm fills from the reply's key
                // field.
                bundle.putString("key", pages.get(position).getSlug());
                Fragment fragment = new AllPagesDetailsFragment();
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment).addToBackStack(null).commit();
            });
        });
        return binding.getRoot();
    }

    /**
     * Shared by the notice and menu icons: slides the new screen in and keeps this one on the back
     * stack.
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
        // Released so the destroyed view tree isn't held while the fragment sits on the back
        // stack.
        binding = null;
    }
}
