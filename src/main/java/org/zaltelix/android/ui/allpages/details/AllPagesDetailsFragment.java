/*
 * Shows one content page: onCreateView fills the header from the "title" argument, turns the
 * status bar white and wires the notice button, the menu button and a live post search, and
 * onActivityCreated then fetches the page named by the "key" argument and renders its HTML
 * description in the web view. The notice and menu buttons open their fragment in R.id.container
 * with a slide animation and a back-stack entry, so Back returns here. Search results come from
 * HomeViewModel and open PostDetailsFragment. The page body comes from AllPagesDetailsViewModel.
 */
package org.zaltelix.android.ui.allpages.details;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentAllPagesDetailsBinding;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.menu.MenuFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class AllPagesDetailsFragment extends Fragment {

    /**
     * Assigned in onCreateView and filled later by the page-details observer set up in
     * onActivityCreated, which runs after it.
     */
    AdvancedWebView webView;
    TextView titleHeader;
    TextView description;
    FragmentAllPagesDetailsBinding binding;
    View root;
    /**
     * Replaced by a new adapter each time a search result list arrives.
     */
    AdapterPost adapterSearch;
    ImageView banner;
     FrameLayout headerLayout;
    private AllPagesDetailsViewModel mViewModel;

    public static AllPagesDetailsFragment newInstance() {
        return new AllPagesDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAllPagesDetailsBinding.inflate(inflater,container,false);
        root = binding.getRoot();

        description = root.findViewById(R.id.description);
        // Must be non-null and hold "title" and "key"; newInstance sets no arguments, so the
        // caller has to add them.
        Bundle bundle = getArguments();
        webView = root.findViewById(R.id.webView);
        SearchView searchView = binding.searchView;
        RecyclerView searchPost = binding.searchPostList;
        // Scoped to this fragment through ViewModelProvider(this), so it is separate from any
        // HomeViewModel held by the activity or by other fragments.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Window window = getActivity().getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }


        titleHeader = binding.appbarTitle;

        String title = bundle.getString("title");

        titleHeader.setText(title);

        Typeface font = ResourcesCompat.getFont(getContext(), R.font.solaimanlipi);


        // search_src_text is the text field inside the AppCompat SearchView; setting its typeface
        // makes typed queries use the bundled SolaimanLipi font.
        TextView text = searchView.findViewById(R.id.search_src_text);
        text.setTypeface(font);


        binding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh NoticeFragment replaces whatever occupies R.id.container, and
                // addToBackStack(null) lets Back restore this page.
                Fragment fragment = new NoticeFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same transaction as the notice button, with MenuFragment as the target.
                Fragment fragment = new MenuFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });


        // Both callbacks run the same lookup: submitting or editing the query shows the result
        // list, observes the posts for that text, and builds a new adapter on every emission.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                searchPost.setVisibility(View.VISIBLE);
                // Each call registers another observer on the LiveData returned for this text;
                // observers are bound to this fragment's view lifecycle and stop with it.
                homeViewModel.getPost(newText).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        adapterSearch = new AdapterPost(getContext(), postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The list is hidden before navigating; position indexes the
                                // postModels list that built this adapter.
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postModels.get(position).getTitle());
                                // The details URL is the fixed prefix plus the post slug, e.g.
                                // slug "notice-form" gives .../post/details/by/notice-form.
                                bundle.putString("post","https://content-portal.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());
                                Fragment postDetailsFragment = new PostDetailsFragment();
                                postDetailsFragment.setArguments(bundle);
                                // Unlike the notice and menu buttons, this transaction sets no
                                // custom animation, but it still goes on the back stack.
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, postDetailsFragment).addToBackStack(null).commit();
                            }
                        });

                    }
                });
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                searchPost.setVisibility(View.VISIBLE);
                homeViewModel.getPost(newText).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        adapterSearch = new AdapterPost(getContext(), postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postModels.get(position).getTitle());
                                bundle.putString("post","https://content-portal.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());
                                Fragment postDetailsFragment = new PostDetailsFragment();
                                postDetailsFragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, postDetailsFragment).addToBackStack(null).commit();
                            }
                        });
                        adapterSearch.notifyDataSetChanged();
                    }
                });

                // true tells SearchView that this text change was handled here.
                return true;
            }
        });

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has assigned webView, so the observer below has a view to load
        // into.
        mViewModel = new ViewModelProvider(this).get(AllPagesDetailsViewModel.class);

        Bundle bundle = getArguments();
        // key selects which page the repository fetches; it is appended to the request URL.
        String key = bundle.getString("key");

        // getAllPageDetails returns a fresh LiveData per call, so this observer fires only for
        // this key, once the response has been parsed.
        mViewModel.getAllPageDetails(key).observe(getViewLifecycleOwner(), new Observer<AllPagesDetailsModel>() {
            @Override
            public void onChanged(AllPagesDetailsModel allPagesDetailsModel) {
                // description holds HTML markup, which the web view renders directly instead of
                // loading a URL.
                webView.loadHtml(allPagesDetailsModel.getDescription());
            }
        });
    }
}
