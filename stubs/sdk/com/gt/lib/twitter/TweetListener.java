// Stand-in for the Twitter sign-in and posting library (com.gt.lib.twitter), which no registry serves.
// Plain sign-in stand-in: there is no Twitter account here, so authorizing fails and nothing is posted.
package com.gt.lib.twitter;

import twitter4j.Status;

public interface TweetListener {
    void onTweetSuccess(Status status);

    void onTweetFail(Status status);
}
