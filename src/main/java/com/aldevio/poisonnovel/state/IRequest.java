/*
 * Hooks that a login-dependent screen exposes; only initVote takes an argument, a position, and
 * none return anything.
 */
package com.aldevio.poisonnovel.state;

/**
 * A screen whose actions depend on the login state: voting, the comment list, writing a comment,
 * the download button and related books.
 */
public interface IRequest {
    void initVote(int position);

    void initMoreComment();

    void initWrite();

    void showDownloadTv();

    void toChangeCorrelation();
}
