/*
 * Singleton whose only data is a map from two coronavirus topic paths to the "/coronavirus" path.
 * The map is built once when the class loads, and every getTopicRedirects call returns that same
 * HashMap.
 */
package com.daltavel.scmpapp.common.global;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class CoronavirusTopicMap
{
   public static final CoronavirusTopicMap INSTANCE = new CoronavirusTopicMap();
   private static final String CORONAVIRUS_PATH = "/coronavirus";
   @NotNull
   private static final HashMap topicRedirects;

   @NotNull
   public final HashMap getTopicRedirects()
   {
      return topicRedirects;
   }

   private CoronavirusTopicMap()
   {
   }

   static
   {
      HashMap redirects = new HashMap();
      redirects.put("/topics/coronavirus-outbreak", "/coronavirus");
      redirects.put("/topics/coronavirus-pandemic", "/coronavirus");
      topicRedirects = redirects;
   }
}
