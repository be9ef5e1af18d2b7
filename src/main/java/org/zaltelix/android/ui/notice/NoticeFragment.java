/*
 * Builds a screen with an app bar, a notice list and a search box, all from view binding. Notices
 * come from NoticeViewModel and are observed once the activity exists. Tapping a notice asks for
 * its details, and when the slug arrives it opens PostDetailsFragment. Search text goes to
 * HomeViewModel, whose results fill a second list that also opens PostDetailsFragment. Every
 * navigation replaces the container view and adds to the back stack.
 */
package org.zaltelix.android.ui.notice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;

import java.util.List;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentNotice2Binding;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.home.postdetails.PostDetailsFragment;
import org.zaltelix.android.ui.menu.MenuFragment;

/**
 * Lists notifications and offers a post-search overlay.
 */
public class NoticeFragment extends Fragment {

    private NoticeViewModel mViewModel;
    /**
     * Found by id on the inflated root and filled in onActivityCreated once notices arrive.
     */
    RecyclerView noticeList;
    /**
     * Root view of the binding, also used later for contexts and for finding the empty-state
     * views.
     */
    View root;
    ImageView banner;
    AdapterNotice adapterNotice;
    private FragmentNotice2Binding binding;
    FrameLayout headerLayout;
    TextView title;
    /**
     * Replaced with a new adapter each time search results change.
     */
    AdapterPost adapterSearch;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotice2Binding.inflate(inflater, container, false);
        root = binding.getRoot();
        noticeList = root.findViewById(R.id.noticeList);
        SearchView searchView = binding.searchView;
        RecyclerView searchPost = binding.searchPostList;
        headerLayout = binding.actionBar;
        title = binding.appbarTitle;

        title.setText("নোটিফিকেশন");

        // Scoped to this fragment, so it lives as long as the fragment and is shared by both
        // search callbacks below.
        HomeViewModel homeViewModel = new ViewModelProvider(NoticeFragment.this).get(HomeViewModel.class);


        Typeface myCustomFont = ResourcesCompat.getFont(getContext(),R.font.solaimanlipi);
        TextView searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // The custom font is applied to the SearchView's inner text field, reached through its
        // appcompat resource id.
        searchEditText.setTypeface(myCustomFont);




        binding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the notice button opens a fresh instance of this same screen on top,
                // with a slide animation, and Back returns to the current one.
                NoticeFragment fragment = new NoticeFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, fragment).addToBackStack(null).commit();

            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu opens with the same slide animation and can be left with Back.
                MenuFragment menuFragment = new MenuFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.container, menuFragment).addToBackStack(null).commit();

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The results list is shown before results arrive and is hidden again only when a
                // result is tapped.
                searchPost.setVisibility(View.VISIBLE);
                // Each submit observes the LiveData that getPost returns for this query, tied to
                // the view lifecycle so the observer is removed when the view is destroyed.
                homeViewModel.getPost(query).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postModels) {
                        // A new adapter is built for every result list, replacing the previous one
                        // along with its click listener.
                        adapterSearch = new AdapterPost(getContext(), postModels);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postModels.get(position).getTitle());
                                // The details URL is the fixed endpoint followed by the post's
                                // slug; the title travels separately for the details screen.
                                bundle.putString("post", "https://app.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());
                                PostDetailsFragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                            }
                        });

                    }
                });
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Runs on every edit of the query, so each keystroke starts its own search with
                // the same handling as a submit.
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
                                bundle.putString("post", "https://app.example/api/v1/nsb/post/details/by/" + postModels.get(position).getSlug());
                                PostDetailsFragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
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
        // The view model is fetched here rather than in onCreateView; by now root and noticeList
        // are set, and the observer needs both.
        mViewModel = new ViewModelProvider(NoticeFragment.this).get(NoticeViewModel.class);
        mViewModel.getNotice().observe(getViewLifecycleOwner(), new Observer<List<NoticeModel>>() {
            @Override
            public void onChanged(List<NoticeModel> noticeModels) {
                // Each emitted list gets a new adapter, built from the root's context.
                adapterNotice = new AdapterNotice(root.getContext(), noticeModels);
                noticeList.setAdapter(adapterNotice);
                adapterNotice.notifyDataSetChanged();
                adapterNotice.setClickListener(new AdapterNotice.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The notice's postId is sent for details, and navigation happens only
                        // when the slug comes back; a failed request leaves the user on this
                        // screen.
                        mViewModel.getNoticeDetails(noticeModels.get(position).getPostId()).observe(getViewLifecycleOwner(), new Observer<NoticeDetailsModel>() {
                            @Override
                            public void onChanged(NoticeDetailsModel noticeDetailsModel) {
                                Bundle bundle = new Bundle();
                                // The title comes from the tapped list item, not from the details
                                // response.
                                bundle.putString("title", noticeModels.get(position).getTitle());
                                bundle.putString("post", "https://app.example/api/v1/nsb/post/details/by/" + noticeDetailsModel.getSlug());
                                PostDetailsFragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                            }
                        });
                    }
                });
                ImageView error404 = root.findViewById(R.id.error);
                LinearLayout errorLayout = root.findViewById(R.id.layout);

                // An empty list shows the error layout with the animated image loaded by Glide.
                // Because the repository posts an empty list before filling it, this branch can
                // show briefly before items arrive.
                if (noticeModels.size() == 0) {
                    errorLayout.setVisibility(View.VISIBLE);
                    Glide.with(root.getContext())
                            .asGif()
                            .load(R.drawable.error_404)
                            .into(error404);
                } else {
                    // Any non-empty list hides the layout again.
                    errorLayout.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
