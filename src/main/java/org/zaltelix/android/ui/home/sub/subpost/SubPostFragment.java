/*
 * Shows one category screen: a header titled from the arguments, a list of the category's posts, a
 * row of its subcategories and a search box. onCreateView reads the argument bundle and wires the
 * header buttons and the search box, which queries HomeViewModel and fills a separate results
 * list. onActivityCreated then asks SubPostViewModel for the posts at the "post" argument and the
 * subcategories at the "sub" argument. Tapping a post opens PostDetailsFragment, while tapping a
 * subcategory opens a fresh SubPostFragment whose arguments are built from this one's "url" value,
 * so screens nest through the back stack.
 */
package org.zaltelix.android.ui.home.sub.subpost;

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
import org.zaltelix.android.databinding.FragmentSubPostBinding;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class SubPostFragment extends Fragment {

    /**
     * subPostList holds the category's posts and subCategoryList the subcategory row; both are
     * looked up in onCreateView and only get adapters once replies arrive in onActivityCreated.
     */
    RecyclerView subPostList,subCategoryList;
    TextView title;
    ImageView banner;
    View root;
    FrameLayout headerLayout;
    /**
     * Both adapters are replaced by a new instance on every reply rather than updated in place.
     */
    AdapterPost adapterPost,adapterSearch;
    AdapterSub adapterSub;
    /**
     * The fragment's arguments, read with keys "title", "post", "url" and "sub", so arguments must
     * be set before the fragment is shown or these reads fail on a null bundle.
     */
    Bundle bundle;
    SwipeRefreshLayout swipeRefreshLayout;
    private FragmentSubPostBinding binding;

    public static SubPostFragment newInstance() {
        return new SubPostFragment();
    }

    private SubPostViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubPostBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        subPostList = root.findViewById(R.id.subPostList);
        subCategoryList = root.findViewById(R.id.subCategoryList);
        swipeRefreshLayout = root.findViewById(R.id.refresh);
        bundle = getArguments();
        SearchView searchView = binding.searchView;
        RecyclerView searchPost = binding.searchPostList;
        // Scoped to this fragment and used only for search queries.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        Window window = getActivity().getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }

        title = binding.appbarTitle;
        title.setText(bundle.getString("title"));
        Typeface font = ResourcesCompat.getFont(getContext(),R.font.solaimanlipi);
        // The SearchView's inner text field is found by AppCompat's id so the bundled font applies
        // to typed queries.
        TextView searchText=searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTypeface(font);
        binding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment notice = new NoticeFragment();
                // Added to the back stack so Back returns to this screen.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.container, notice).addToBackStack(null).commit();
            }
        });
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header button works as Back, returning to whatever screen was below this
                // one.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Each submit shows the results list at once and adds a new observer on a new
                // request, tied to the view's lifecycle.
                searchPost.setVisibility(View.VISIBLE);
                homeViewModel.getPost(s).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {

                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        adapterSearch = new AdapterPost(getContext(),postModels);
                        // Setting a new adapter swaps the whole result set, so no separate change
                        // notice is needed here.
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title",postModels.get(position).getTitle());
                                // Search results build their detail address from a fixed base plus
                                // the slug, not from the "url" argument that the main lists use.
                                bundle.putString("post","https://newsportal.example/api/v1/nsb/post/details/by/"+postModels.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit();
                            }
                        });
                    }
                });

                // Returning true marks the submit as handled, so SearchView skips its default
                // search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every text change, one per keystroke, starts its own query; whichever reply
                // arrives replaces the adapter.
                searchPost.setVisibility(View.VISIBLE);

                homeViewModel.getPost(s).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {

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
                                bundle.putString("post","https://newsportal.example/api/v1/nsb/post/details/by/"+postModels.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit();
                            }
                        });
                        adapterSearch.notifyDataSetChanged();
                    }
                });

                return true;
            }
        });

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView has set root, subPostList and swipeRefreshLayout, which
        // the listeners below use.
        mViewModel = new ViewModelProvider(this).get(SubPostViewModel.class);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks for the same "post" address again; the repository returns a new
                // LiveData per call, so each pull adds another observer.
                mViewModel.getPost(bundle.getString("post")).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        adapterPost = new AdapterPost(root.getContext(), postModels);
                        subPostList.setAdapter(adapterPost);
                        adapterPost.notifyDataSetChanged();
                        adapterPost.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postModels.get(position).getTitle());
                                // Detail address is the "url" argument, then "post/details/by/",
                                // then the slug; for url "A/" and slug "x" this gives
                                // "A/post/details/by/x".
                                bundle.putString("post", SubPostFragment.this.bundle.getString("url") + "post/details/by/" + postModels.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                            }
                        });
                        ImageView error =  root.findViewById(R.id.error);
                        LinearLayout linearLayout =  root.findViewById(R.id.layout);
                        // An empty list shows the error layout with an animated GIF loaded by
                        // Glide; any posts hide it again.
                        if (postModels.size() == 0)
                        {
                            linearLayout.setVisibility(View.VISIBLE);
                            Glide.with(root.getContext()).asGif().load(R.drawable.error_404).into(error);
                        }
                        else
                        {
                            linearLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // The spinner is cleared right after the request starts, not when its reply
                // arrives.
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // First load of the posts, handled the same way as the refresh path above.
        mViewModel.getPost(bundle.getString("post")).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
            @Override
            public void onChanged(List<PostModel> postModels) {
                adapterPost = new AdapterPost(root.getContext(),postModels);
                subPostList.setAdapter(adapterPost);
                adapterPost.notifyDataSetChanged();
                adapterPost.setClickListener(new AdapterPost.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",postModels.get(position).getTitle());
                        bundle.putString("post",SubPostFragment.this.bundle.getString("url")+"post/details/by/"+postModels.get(position).getSlug());
                        Fragment fragment = new PostDetailsFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit();
                    }
                });
                ImageView error =  root.findViewById(R.id.error);
                LinearLayout linearLayout =  root.findViewById(R.id.layout);
                // Same empty check as the refresh path, so an empty reply on first load also shows
                // the error layout.
                if (postModels.size() == 0)
                {
                    linearLayout.setVisibility(View.VISIBLE);
                    Glide.with(root.getContext()).asGif().load(R.drawable.error_404).into(error);
                }
                else
                {
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });

        // If the reply has no subcategories the repository posts nothing, so this observer never
        // runs and the row stays without an adapter.
        mViewModel.getSubCategory(bundle.getString("sub")).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
            @Override
            public void onChanged(List<PostModel> subModels) {
                adapterSub = new AdapterSub(root.getContext(),subModels);
                subCategoryList.setAdapter(adapterSub);
                adapterSub.notifyDataSetChanged();
                // The listener can be set after setAdapter because AdapterSub's ViewHolder reads
                // it only at click time.
                adapterSub.setClickListener(new AdapterSub.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",subModels.get(position).getTitle());
                        // The child's "post" is url + "post/by/category/" + slug and its "sub" is
                        // url + the sub-under-sub path + slug, while "url" passes on unchanged so
                        // deeper levels build links the same way; url "A/" with slug "tech" gives
                        // post "A/post/by/category/tech".
                        bundle.putString("post",SubPostFragment.this.bundle.getString("url")+"post/by/category/"+subModels.get(position).getSlug());
                        bundle.putString("url",SubPostFragment.this.bundle.getString("url"));
                        bundle.putString("sub",SubPostFragment.this.bundle.getString("url")+"get/sub/under/sub/category/by/sub/category/"+subModels.get(position).getSlug());
                        // Each subcategory tap pushes another SubPostFragment, so Back walks up
                        // the levels one at a time.
                        Fragment fragment = new SubPostFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit();
                    }
                });
            }
        });
    }
}
