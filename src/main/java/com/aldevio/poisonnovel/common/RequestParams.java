package com.aldevio.poisonnovel.common;

import java.util.HashMap;

/**
 * Form parameters of a comment request, built by the comment-writing states.
 */
public class RequestParams extends HashMap<String, String> {
}
