/*
 * Bus event carrying a PostModel and, from the two-argument constructor, an id, both read through
 * getters. getId returns null when the one-argument constructor was used.
 */
package com.fenbemex.inovel.common.command;

import com.fenbemex.inovel.data.models.PostModel;

public class CommentReplyCommand implements BaseCommand {
    PostModel commentModel;
    String id;

    public CommentReplyCommand(PostModel commentModel) {
        this.commentModel = commentModel;
    }

    public CommentReplyCommand(String id, PostModel commentModel){
        this.id = id;
        this.commentModel = commentModel;
    }

    public String getId(){
        return id;
    }

    public PostModel getCommentModel(){
        return commentModel;
    }
}
