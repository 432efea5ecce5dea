/*
 * Turns a tap on a comment row into opening that comment's detail screen, carrying the id captured
 * at construction.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.CommentDetailActivity;

/**
 * A tap on a row of a comment list opens that comment.
 */
public class CommentItemClickListener implements View.OnClickListener {

    public final Context context;
    public final String commentId;

    public CommentItemClickListener(Context context, String commentId) {
        this.context = context;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        // The id travels as the "comment_id" extra; a null id is passed on unchanged.
        context.startActivity(new Intent(context, CommentDetailActivity.class).putExtra("comment_id", commentId));
    }
}
