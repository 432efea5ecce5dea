package model;

/**
 * The answer to a posted comment, which EmptyRetrofitCallback receives and ignores; nothing of it
 * is read.
 */
public class CommentSubmitResult {
}
