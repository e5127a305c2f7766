/*
 * Holds the reader's profile and session values (ids, name, email, token, session, plan,
 * subscription and premium flags, locale, theme, favorites and search history) as getter and
 * setter pairs. Each value has both a getter and a setter, so every field can be read back after
 * it is written.
 */
package app.settings;

import java.util.Set;

public interface UserSettings {

    void setUserId(String value);

    String getUserId();

    String getUserName();

    void setUserName(String name);

    /**
     * isLoggedIn, isSubscribed and isPremium are separate flags, each with its own setter, so one
     * can change without the others.
     */
    boolean isLoggedIn();

    boolean isSubscribed();

    String getEmail();

    void setCount(int what);

    void setEmail(String email);

    void setAvatarUrl(String url);

    void setRegion(String region);

    void setLocale(String locale);

    void setPlan(String plan);

    void setTheme(String currentTheme);

    void setToken(String access_token);

    void setSessionId(String value);

    boolean isPremium();

    String getSessionId();

    void setPremium(boolean premium);

    void setNickname(String nickname);

    /**
     * Takes a raw Set, so element types are not checked at compile time; getFavorites returns the
     * same raw type.
     */
    void setFavorites(Set value);

    void setLanguage(String language);

    String getLanguage();

    Set getFavorites();

    void setLoggedIn(boolean value);

    String getAvatarUrl();

    String getRegion();

    String getTheme();

    String getPlan();

    int getCount();

    void setSubscribed(boolean subscribed);

    String getToken();

    String getLocale();

    String getNickname();

    /** Whether the reader has saved a personalization list at least once. */
    boolean getHasSavedPersonalization();

    void setHasSavedPersonalization(boolean value);

    /** The search history, a JSON array of keywords, oldest first. */
    String getSearchKeywords();

    void setSearchKeywords(String value);
}
