/*
 * Holds a group id, a post and a post key for a wall-post screen. The three-string newInstance
 * packs them into the argument Bundle under the keys "groupId", "post" and "postKey". onCreate
 * reads them back into fields, which the getters expose. Until onCreate runs, or when arguments or
 * keys are missing, the getters return null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

public class NewWallPostFragment extends BaseFragment {

    private String groupId;
    private String post;
    private String postKey;

    private void fillArguments() {
        // With no arguments the fields keep their previous values, which are null on a new
        // instance.
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
            post = getArguments().getString("post");
            postKey = getArguments().getString("postKey");
        }
    }

    /**
     * Callers passing their own Bundle must use the same three keys, or the matching fields stay
     * null.
     */
    public static NewWallPostFragment newInstance(Bundle args) {
        NewWallPostFragment fragment = new NewWallPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPost() {
        return post;
    }

    public String getPostKey() {
        return postKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fillArguments();
    }

    /**
     * Instantiates a new new wall post fragment.
     *
     * @param groupId the group id
     * @param post    the post
     * @param postKey the post key
     */
    public static NewWallPostFragment newInstance(String groupId, String post, String postKey) {

        NewWallPostFragment fragment = new NewWallPostFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putString("post", post);
        args.putString("postKey", postKey);
        fragment.setArguments(args);
        return fragment;

    }

}
