package org.zaltelix.android.ui.notice;

/**
 * One notice: its title and the id that the visiting address takes.
 */
public class NoticeModel {
    String title;
    String postId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
