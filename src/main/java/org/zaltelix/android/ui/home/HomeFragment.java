/*
 * Builds the home screen: view-binding setup, buttons that open the notice and menu screens, a
 * search box whose results open post details, and a category list that opens a sub-category
 * screen. Data comes from HomeViewModel as LiveData observed with the view lifecycle owner. Each
 * emission builds a new adapter and rebinds its click listener, so a tapped position always
 * indexes the list that adapter is showing. The category list starts with six placeholder rows,
 * then shows real categories on first load and again after pull-to-refresh.
 */
package org.zaltelix.android.ui.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import java.util.ArrayList;
import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentHomeBinding;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.home.sub.SubFragment;
import org.zaltelix.android.ui.menu.MenuFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class HomeFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentHomeBinding binding;
    /**
     * Replaced on every category emission, so it always refers to the adapter currently attached
     * to main1.
     */
    AdapterMainCategory1 adapterCategory;
    /**
     * Replaced on every search emission, like adapterCategory.
     */
    AdapterPost adapterSearch;
    ImageView banner;
    TextView title;
    FrameLayout headerLayout;
    SwipeRefreshLayout swipeRefreshLayout;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment by ViewModelProvider(this), so it survives configuration
        // changes; the repository behind it is a single shared instance.
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Played as this fragment leaves when another fragment replaces it in the container.
        Transition slide = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right);
        setExitTransition(slide);
        Window window = getActivity().getWindow();
        // Window.setStatusBarColor only exists from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }
        View root = binding.getRoot();
        binding.exclusiveNotice.setSelected(true);
        RecyclerView main1 = binding.main1;
        swipeRefreshLayout = binding.homeFragment;
        SearchView searchView = binding.searchView;
        RecyclerView searchPost = binding.searchPostList;
        headerLayout=binding.actionBar;
        title=binding.appbarTitle;
        banner=binding.banner;
        Typeface myTypeface = ResourcesCompat.getFont(getContext(),R.font.solaimanlipi);
        // SearchView has no typeface setter, so its inner query EditText is looked up by the
        // support library id search_src_text and given the custom font.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTypeface(myTypeface);
        binding.notice.setOnClickListener(v -> {
            NoticeFragment noticeFragment = new NoticeFragment();
            // Replacing the container and adding to the back stack lets Back restore the home
            // screen; the custom animations apply to the enter and exit of this change.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                    .replace(R.id.container,noticeFragment)
                    .addToBackStack(null)
                    .commit();
        });
        binding.menu.setOnClickListener(v -> {
            MenuFragment menuFragment = new MenuFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                    .replace(R.id.container,menuFragment)
                    .addToBackStack(null)
                    .commit();
        });

        //searching
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true marks the submit as handled, so SearchView does not run its default
            // search action.
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPost.setVisibility(View.VISIBLE);
                // Each call returns a new LiveData from the repository; it first emits an empty
                // list, then the growing result list as items are parsed.
                homeViewModel.getPost(query).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        // The click listener below captures this same postModels list, so position
                        // maps to the row the user tapped.
                        adapterSearch = new AdapterPost(getContext(), postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Hides the result list before navigating, so it is not left
                                // covering the home screen on Back.
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postModels.get(position).getTitle());
                                // Details are addressed by the post's slug appended to the
                                // post-details endpoint; PostDetailsFragment reads "title" and
                                // "post" from its arguments.
                                bundle.putString("post", "https://backend.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());

                                PostDetailsFragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, fragment)
                                        .addToBackStack(null)
                                        .commit();
                            }
                        });
                    }
                });

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every edit, including clearing the text, so each keystroke starts a new
                // search request.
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
                                bundle.putString("post", "https://backend.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());

                                PostDetailsFragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, fragment)
                                        .addToBackStack(null)
                                        .commit();
                            }
                        });
                        adapterSearch.notifyDataSetChanged();

                    }
                });

                return true;
            }
        });
        //searching finished

        // Placeholder items shown until the categories are loaded
        List<HomeModel> modelList = new ArrayList<>();
        modelList.add(new HomeModel("", ""));
        modelList.add(new HomeModel("", ""));
        modelList.add(new HomeModel("", ""));
        modelList.add(new HomeModel("", ""));
        modelList.add(new HomeModel("", ""));
        modelList.add(new HomeModel("", ""));

        // Built over the placeholder list so main1 shows rows immediately; the category observer
        // swaps in a new adapter once data arrives.
        adapterCategory = new AdapterMainCategory1(root.getContext(), modelList);
        main1.setAdapter(adapterCategory);

            // A pull asks the repository to refetch; the reply is posted into the same shared
            // category LiveData that the observer below also watches.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    homeViewModel.getMainCategory1().observe(getViewLifecycleOwner(), new Observer<List<HomeModel>>() {
                        @Override
                        public void onChanged(List<HomeModel> homeModels) {
                            adapterCategory = new AdapterMainCategory1(root.getContext(), homeModels);
                            main1.setAdapter(adapterCategory);
                            adapterCategory.notifyDataSetChanged();
                            adapterCategory.setClickListener(new AdapterMainCategory1.ItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Bundle bundle = new Bundle();
                                    // The posts-by-category URL, base API URL and sub-category URL
                                    // are all built from the tapped category's slug; its name
                                    // becomes the title.
                                    bundle.putString("post", "https://backend.example/api/v1/nsb/post/by/category/" + homeModels.get(position).getSlug());
                                    bundle.putString("url", "https://backend.example/api/v1/nsb/");
                                    bundle.putString("sub", "https://backend.example/api/v1/nsb/get/subcategory/by/main/category/" + homeModels.get(position).getSlug());
                                    bundle.putString("title", homeModels.get(position).getName());

                                    SubFragment subFragment = new SubFragment();
                                    subFragment.setArguments(bundle);
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, subFragment)
                                            .addToBackStack(null)
                                            .commit();
                                }
                            });
                        }
                    });
                    // The spinner is stopped right after the request is started, not when the
                    // reply arrives, since the network call is asynchronous.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });


        // The category LiveData is shared and outlives this view, so a previously loaded list is
        // delivered as soon as the view becomes active, then replaced by the new reply.
        homeViewModel.getMainCategory1().observe(getViewLifecycleOwner(), new Observer<List<HomeModel>>() {
            @Override
            public void onChanged(List<HomeModel> homeModels) {
                adapterCategory = new AdapterMainCategory1(root.getContext(), homeModels);
                main1.setAdapter(adapterCategory);
                adapterCategory.notifyDataSetChanged();
                adapterCategory.setClickListener(new AdapterMainCategory1.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("post", "https://backend.example/api/v1/nsb/post/by/category/" + homeModels.get(position).getSlug());
                        bundle.putString("url", "https://backend.example/api/v1/nsb/");
                        bundle.getString("slug", homeModels.get(position).getSlug());
                        bundle.putString("sub", "https://backend.example/api/v1/nsb/get/subcategory/by/main/category/" + homeModels.get(position).getSlug());
                        bundle.putString("title", homeModels.get(position).getName());
                        SubFragment subFragment = new SubFragment();
                        subFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, subFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                });
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the old view hierarchy be freed while this fragment waits on
        // the back stack.
        super.onDestroyView();
        binding = null;
    }
}
