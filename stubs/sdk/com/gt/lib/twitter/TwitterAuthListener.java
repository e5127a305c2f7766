// Stand-in for the Twitter sign-in and posting library (com.gt.lib.twitter), which no registry serves.
// Plain sign-in stand-in: there is no Twitter account here, so authorizing fails and nothing is posted.
package com.gt.lib.twitter;

public interface TwitterAuthListener {
    void onAuthorizeSuccess();

    void onAuthorizeFail();
}
