/*
 * Shows one category screen: a title taken from the arguments, a list of that category's
 * sub-categories, and a search box over posts. The arguments must carry "title", "sub" (the
 * request URL for the sub-category list) and "url" (a base used to build child links).
 * onCreateView wires the views, status bar, notice and back buttons and the search, whose results
 * come from HomeViewModel and open PostDetailsFragment. onActivityCreated then loads the
 * sub-category list through SubViewModel, reloads it on pull-to-refresh, and opens SubPostFragment
 * for a tapped row. Each of these screen changes replaces R.id.container and is pushed onto the
 * back stack.
 */
package org.zaltelix.android.ui.home.sub;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentSubBinding;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.home.sub.subpost.SubPostFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class SubFragment extends Fragment {

    /**
     * Created in onActivityCreated, so it is null while onCreateView runs.
     */
    private SubViewModel mViewModel;
    TextView title;
    RecyclerView subPostList,subCategoryList;
    private FragmentSubBinding binding;
    View root;
    Bundle bundle;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new adapter on each emission of the sub-category data.
     */
    AdapterSub adapterSub;
    /**
     * Holds the same arguments as bundle, read again in onActivityCreated for the "sub" and "url"
     * keys.
     */
    Bundle mainBundle;
    FrameLayout headerLayout;
    ImageView banner;
    AdapterPost adapterSearch,adapterPost;


    /**
     * Sets no arguments, so callers must call setArguments with "title", "sub" and "url" before
     * the fragment is shown; without them getArguments returns null and onCreateView fails on
     * getString.
     */
    public static SubFragment newInstance() {
        return new SubFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubBinding.inflate(inflater,container,false);
        root=binding.getRoot();

        bundle = getArguments();


        subPostList = root.findViewById(R.id.subPostList);
        subCategoryList = root.findViewById(R.id.subCategoryList);

        SearchView searchView = root.findViewById(R.id.searchView);

        RecyclerView searchPost = root.findViewById(R.id.searchPostList);




        // Scoped to this fragment, so the search results survive only as long as this fragment's
        // ViewModelStore does.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        Window window = getActivity().getWindow();

        // setStatusBarColor exists only from API 21, so older devices keep their status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }

        title = root.findViewById(R.id.appbarTitle);
        title.setText(bundle.getString("title"));

        // Only the search text field gets this font; its view is found by the AppCompat id inside
        // SearchView.
        Typeface myfont = ResourcesCompat.getFont(getContext(), R.font.solaimanlipi);
        TextView searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchPlate.setTypeface(myfont);
        binding.notice.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment fragment = new NoticeFragment();

                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in,R.anim.slide_out)
                                .replace(R.id.container,fragment)
                                .addToBackStack(null)
                                .commit();

                    }
                }
        );

        // Popping the back stack returns to whatever screen pushed this fragment.
        binding.menu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        getActivity().getSupportFragmentManager().popBackStack();

                    }
                }
        );

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {


                // The results list stays visible until a result is tapped.
                searchPost.setVisibility(View.VISIBLE);
                // Each submit starts a new request and adds a new observer tied to the view
                // lifecycle, so it is removed when the view is destroyed.
                homeViewModel.getPost(query).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        // A fresh adapter is built for each emitted list, so the click listener
                        // below is bound to that exact list and position indexes into it.
                        adapterSearch = new AdapterPost(getContext(),postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The results list is hidden first so it is not showing if the
                                // user comes back to this screen.
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title",postModels.get(position).getTitle());
                                // The detail URL is a fixed endpoint prefix followed by the post's
                                // slug.
                                bundle.putString("post", "https://app.example/api/v1/nsb/post/details/by/"+postModels.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container,fragment)
                                        .addToBackStack(null)
                                        .commit();

                            }
                        });
                    }
                });

                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                searchPost.setVisibility(View.VISIBLE);
                homeViewModel.getPost(query).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        adapterSearch = new AdapterPost(getContext(),postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title",postModels.get(position).getTitle());
                                bundle.putString("post", "https://app.example/api/v1/nsb/post/details/by/"+postModels.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container,fragment)
                                        .addToBackStack(null)
                                        .commit();

                            }
                        });
                        // The new adapter is already attached by setAdapter, so this call only
                        // asks for a full redraw.
                        adapterSearch.notifyDataSetChanged();
                    }
                });

                // Returning true marks the change as handled, so SearchView takes no default
                // action.
                return true;
            }
        });


        // Must be assigned here because onActivityCreated, which runs after onCreateView, adds the
        // refresh listener to it.
        swipeRefreshLayout =root.findViewById(R.id.refresh);

        return root;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

       // Calling the factory's create directly, not through ViewModelProvider, means this instance
       // is not kept in the fragment's ViewModelStore.
       mViewModel = new SubFactory(getActivity().getApplication(),1L).create(SubViewModel.class);

        mainBundle = getArguments();


        // error and layout form the empty-state view that is shown when the sub-category list
        // comes back empty.
        ImageView error = root.findViewById(R.id.error);
        LinearLayout layout = root.findViewById(R.id.layout);


        // A pull-to-refresh issues a new request through the same path as the first load below.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mViewModel.getSubCategory(mainBundle.getString("sub")).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> subModels) {

                        adapterSub =new AdapterSub(root.getContext(),subModels);
                        subCategoryList.setAdapter(adapterSub);
                        adapterSub.notifyDataSetChanged();

                        // An empty list shows the empty-state layout with an animated GIF loaded
                        // by Glide; any items hide it again.
                        if (subModels.size()==0)
                        {
                            layout.setVisibility(View.VISIBLE);

                            Glide.with(root.getContext()).asGif().load(R.drawable.error_404).into(error);
                        }
                        else {
                            layout.setVisibility(View.GONE);
                        }

                        adapterSub.setClickListener(new AdapterSub.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title",subModels.get(position).getTitle());
                                // Builds the child's post URL from this screen's "url" argument: a
                                // base "B/" and slug "news" give "B/post/by/category/news".
                                bundle.putString("post", mainBundle.getString("url")+"post/by/category/"+subModels.get(position).getSlug());
                                // Passes the base on unchanged so the next screen can build its
                                // own links from it.
                                bundle.putString("url", mainBundle.getString("url"));
                                // The child's sub-category URL is a fixed endpoint prefix followed
                                // by the tapped row's slug.
                                bundle.putString("sub", "https://app.example/api/v1/nsb/get/sub/under/sub/category/by/sub/category/"+subModels.get(position).getSlug());
                                Fragment fragment = new SubPostFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container,fragment)
                                        .addToBackStack(null)
                                        .commit();


                            }
                        });
                    }
                });


                // The spinner is cleared as soon as the request is issued; the list updates later,
                // when the reply arrives.
                if (swipeRefreshLayout.isRefreshing())
                {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        // First load, from the "sub" URL given in the arguments; the observer is bound to the view
        // lifecycle.
        mViewModel.getSubCategory(mainBundle.getString("sub")).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
            @Override
            public void onChanged(List<PostModel> subModels) {

                adapterSub =new AdapterSub(root.getContext(),subModels);
                subCategoryList.setAdapter(adapterSub);
                adapterSub.notifyDataSetChanged();

                if (subModels.size()==0)
                {
                    layout.setVisibility(View.VISIBLE);

                    Glide.with(root.getContext()).asGif().load(R.drawable.error_404).into(error);
                }
                else {
                    layout.setVisibility(View.GONE);
                }

                adapterSub.setClickListener(new AdapterSub.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",subModels.get(position).getTitle());
                        bundle.putString("post", mainBundle.getString("url")+"post/by/category/"+subModels.get(position).getSlug());
                        bundle.putString("url", mainBundle.getString("url"));
                        bundle.putString("sub", "https://app.example/api/v1/nsb/get/sub/under/sub/category/by/sub/category/"+subModels.get(position).getSlug());
                        Fragment fragment = new SubPostFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container,fragment)
                                .addToBackStack(null)
                                .commit();


                    }
                });
            }
        });



    }

}
