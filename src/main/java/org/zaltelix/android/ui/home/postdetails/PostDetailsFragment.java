/*
 * Shows one post: the title from its arguments first, then the post fetched through
 * PostDetailsViewModel, with its photo, categories, a date in Bengali digits and month names, the
 * author's name and the HTML body in a WebView. onCreateView binds the views, wires the header
 * buttons and a search box whose results open another instance of this fragment. onActivityCreated
 * then loads the post and repeats the same load on swipe-to-refresh. The arguments must carry
 * "title" and "post" (the details URL), and both methods read them. Each load returns a new
 * LiveData observed with the view lifecycle, so its observers end when the view is destroyed.
 */
package org.zaltelix.android.ui.home.postdetails;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import im.delight.android.webview.AdvancedWebView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.zaltelix.android.R;
import org.zaltelix.android.databinding.FragmentPostDetailsBinding;
import org.zaltelix.android.ui.home.AdapterPost;
import org.zaltelix.android.ui.home.HomeViewModel;
import org.zaltelix.android.ui.home.PostModel;
import org.zaltelix.android.ui.notice.NoticeFragment;

public class PostDetailsFragment extends Fragment {

    /**
     * View references are kept as fields because the observers in onActivityCreated fill them
     * after onCreateView has returned.
     */
    FragmentPostDetailsBinding binding;
    private PostDetailsViewModel mViewModel;

    View root;
    TextView titleHeader;
    TextView title, postBy, date, mainCategory, subCategory;
    ImageView photo;
    AdvancedWebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A new adapter replaces this one each time a search result list arrives.
     */
    AdapterPost adapterSearch;
    ImageView banner;
    FrameLayout headerLayout;

    /**
     * Creates an instance with no arguments, so callers must still set "title" and "post" before
     * it is shown, since both lifecycle methods read them.
     */
    public static PostDetailsFragment newInstance() {
        return new PostDetailsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPostDetailsBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        title = root.findViewById(R.id.title);
        photo = root.findViewById(R.id.photo);
        postBy = root.findViewById(R.id.postBy);
        date = root.findViewById(R.id.date);
        mainCategory = root.findViewById(R.id.mainCategory);
        subCategory = root.findViewById(R.id.subCategory);
        webView = root.findViewById(R.id.webView);
        // Read here only for the title; if there are no arguments, the first getString below
        // fails.
        final Bundle bundle = getArguments();
        swipeRefreshLayout = root.findViewById(R.id.refresh);

        SearchView searchView = binding.searchView;
        final RecyclerView searchPost = binding.searchPostList;
        // Scoped to this fragment, so search results come from a HomeViewModel separate from any
        // other screen's.
        HomeViewModel homeViewModel = new ViewModelProvider(PostDetailsFragment.this).get(HomeViewModel.class);

        Window window = getActivity().getWindow();
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }

        titleHeader = binding.appbarTitle;
        // The title from the arguments shows at once, before the fetched post sets it again.
        title.setText(bundle.getString("title"));
        titleHeader.setText(bundle.getString("title"));

        Typeface face = ResourcesCompat.getFont(getContext(), R.font.solaimanlipi);
        // The SearchView's inner text field is found by its AppCompat id, so the custom font also
        // applies to typed queries.
        TextView searchText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTypeface(face);

        binding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new NoticeFragment();
                // Added to the back stack so Back returns to this post.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.container, fragment)
                        .addToBackStack(null).commit();
            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this screen from the back stack, returning to whatever was shown before it.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Both submit and each text change run the same search; every call observes a new
        // LiveData, and whichever list arrives last replaces the adapter.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPost.setVisibility(View.VISIBLE);
                homeViewModel.getPost(query).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postList) {
                        adapterSearch = new AdapterPost(getContext(), postList);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Hides the results before leaving, so the list is not still open
                                // if the user comes back.
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postList.get(position).getTitle());
                                // The next screen gets a details URL built from the chosen post's
                                // slug, matching the "post" argument this fragment itself reads.
                                bundle.putString("post", "https://app-portal.example/api/v1/nsb/post/details/by/" + postList.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                                        .addToBackStack(null).commit();
                            }
                        });
                    }
                });
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchPost.setVisibility(View.VISIBLE);
                homeViewModel.getPost(newText).observe(getViewLifecycleOwner(), new Observer<List<PostModel>>() {
                    @Override
                    public void onChanged(List<PostModel> postList) {
                        adapterSearch = new AdapterPost(getContext(), postList);
                        searchPost.setAdapter(adapterSearch);
                        adapterSearch.setClickListener(new AdapterPost.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                searchPost.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", postList.get(position).getTitle());
                                bundle.putString("post", "https://app-portal.example/api/v1/nsb/post/details/by/" + postList.get(position).getSlug());
                                Fragment fragment = new PostDetailsFragment();
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                                        .addToBackStack(null).commit();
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so it lives as long as the fragment does, across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(PostDetailsViewModel.class);
        final Bundle bundle = getArguments();

        // Refresh repeats the initial load below, with a new request to the same URL.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.getPostDetails(bundle.getString("post")).observe(getViewLifecycleOwner(), new Observer<PostDetailsModel>() {
                    @Override
                    public void onChanged(PostDetailsModel postDetailsModel) {
                        // The repository gives a path of image directory plus file name, so the
                        // server base is prefixed here.
                        Glide.with(root.getContext()).load("https://app-portal.example/" + postDetailsModel.getPhoto()).into(photo);

                        System.out.println("image:" + "https://app-portal.example/" + postDetailsModel.getPhoto());
                        title.setText(postDetailsModel.getTitle());
                        // Category views are only ever made visible, never hidden again, so an
                        // empty value on refresh leaves the earlier text in place.
                        if (!postDetailsModel.getMainCategory().isEmpty()) {
                            mainCategory.setVisibility(View.VISIBLE);
                            mainCategory.setText(postDetailsModel.getMainCategory());
                        }

                        if (!postDetailsModel.getSubCategory().isEmpty()) {
                            subCategory.setVisibility(View.VISIBLE);
                            subCategory.setText(postDetailsModel.getSubCategory());
                        }
                        try {

                            Calendar calendar = new GregorianCalendar();

                            String dateTime = postDetailsModel.createDate;
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            // parse reads only the leading year-month-day, so a time part after it
                            // is ignored. Text that does not start with that pattern raises
                            // ParseException and leaves the date view unchanged.
                            calendar.setTime(simpleDateFormat.parse(dateTime));

                            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                            day = bangla(day);
                            // Calendar.MONTH counts from 0, so adding 1 gives the 1-based number
                            // month() expects; the fifth month comes back as 4 and looks up slot
                            // 5.
                            String month = month(calendar.get(Calendar.MONTH) + 1);
                            String year = String.valueOf(calendar.get(Calendar.YEAR));
                            year = bangla(year);
                            date.setText(day + " " + month + " " + year);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The author's name comes from a second request keyed by the post's
                        // creator id and is shown followed by a separator.
                        mViewModel.getUser(postDetailsModel.getPostBy()).observe(getViewLifecycleOwner(), new Observer<String>() {
                            @Override
                            public void onChanged(String user) {
                                postBy.setText(user + " |");
                            }
                        });

                        // The same page as on the first load, so that highlights keep their style.
                        webView.loadHtml(page(postDetailsModel.getDescription()));

                    }
                });

                // This runs right after the request is issued, not when the data arrives, so the
                // spinner stops before the refreshed content appears.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });


        // Initial load: the observer fills each view once the repository posts the parsed details.
        mViewModel.getPostDetails(bundle.getString("post")).observe(getViewLifecycleOwner(), new Observer<PostDetailsModel>() {
            @Override
            public void onChanged(PostDetailsModel postDetailsModel) {
                Glide.with(root.getContext()).load("https://app-portal.example/" + postDetailsModel.getPhoto()).into(photo);

                title.setText(postDetailsModel.getTitle());
                if (!postDetailsModel.getMainCategory().isEmpty()) {
                    mainCategory.setVisibility(View.VISIBLE);
                    mainCategory.setText(postDetailsModel.getMainCategory());
                }

                if (!postDetailsModel.getSubCategory().isEmpty()) {
                    subCategory.setVisibility(View.VISIBLE);
                    subCategory.setText(postDetailsModel.getSubCategory());
                }
                try {

                    Calendar calendar = new GregorianCalendar();

                    String dateTime = postDetailsModel.createDate;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    calendar.setTime(simpleDateFormat.parse(dateTime));

                    String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    day=bangla(day);
                    String month = month(calendar.get(Calendar.MONTH) + 1);
                    String year = String.valueOf(calendar.get(Calendar.YEAR));
                    year=bangla(year);
                    date.setText(day + " " + month + " " + year);

                    System.out.println("my:" + month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mViewModel.getUser(postDetailsModel.getPostBy()).observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String user) {
                        postBy.setText(user + " |");
                    }
                });

                // Lets the page load resources over plain HTTP as well as HTTPS.
                webView.setMixedContentAllowed(true);
                webView.loadHtml(page(postDetailsModel.getDescription()));

            }

        });

    }

    // Replaces ASCII digits with Bengali digits
    public static String bangla(String s) {
        // replaceAll takes a regex, but each pattern is a single digit and matches literally. The
        // Bengali digits it inserts are never matched by later steps, so the order of steps does
        // not matter. For example, "15" becomes Bengali one followed by Bengali five, and
        // non-digits pass through unchanged.
        String now = s.replaceAll("0", "\u09e6").replaceAll("1", "\u09e7").replaceAll("2", "\u09e8").replaceAll("3", "\u09e9").replaceAll("4", "\u09ea");
        now = now.replaceAll("5", "\u09eb").replaceAll("6", "\u09ec").replaceAll("7", "\u09ed").replaceAll("8", "\u09ee").replaceAll("9", "\u09ef");

        return now;
    }

    // The description in a page whose style marks highlights
    private static String page(String description) {
        // The description is inserted as-is between the body tags, so its own markup renders and
        // elements with the marker class get a yellow rounded background.
        return "<html>\n\n" +
                "<head>\n<style>\n" + ".marker {\n" +
                "    background: yellow;\n" +
                "    padding: 3px 5px;\n" +
                "    border-radius: 5px;\n" +
                "}\n" + "</style>\n</head>\n<body>\n" +
                description +
                "</body>\n" + "</html>";
    }

    // Bengali month name for a 1-based month number
    public static String month(int m) {
        // Slot 0 is a placeholder so months 1 to 12 index directly; any other number throws
        // ArrayIndexOutOfBoundsException.
        String[] month = new String[]{"", "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "\u09ae\u09be\u09b0\u09cd\u099a", "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "\u09ae\u09c7", "\u099c\u09c1\u09a8", "\u099c\u09c1\u09b2\u09be\u0987", "\u0986\u0997\u09b8\u09cd\u099f", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0", "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0", "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0"};

        return month[m];
    }

}
