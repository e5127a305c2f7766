/*
 * Gathers section ids as string values in an enum, a shared list of selected ids, and predicates
 * that test a raw id against one or two of those values. The predicates take a nullable id and
 * compare it by string equality, so null or an id not listed gives false. sectionIds is a mutable
 * list held by a singleton object, so any change to it is seen by every caller.
 */
package app.ui.model

object ChannelSections {
  enum class SectionId(val value: String) {
    HONG_KONG("2"),
    CHINA("4"),
    VIDEO_CHINA("315682"),
    ASIA("3"),
    WORLD("5"),
    BUSINESS("92"),
    ECONOMY("328461"),
    COMMENT("93"),
    LIFE("94"),
    TECH("36"),
    CULTURE("322296"),
    SPORT("95"),
    THIS_WEEK_IN_ASIA("323045"),
    STYLE_MAG("72"),
    ABACUS("325163"),
    INKSTONE("325212"),
    GOLDTHREAD("327251"),
    //Sports
    GOLF("116"),
    RACING("39"),
    RUGBY("310895"),
    SOCCER("40"),
    TENNIS("117"),
    BOXING("318217"),
    MOTORSPORT("323319"),
    OUTDOOR("324931"),
    PODCAST("328485"),
    INFOGRAPHIC("309585"),
    EXPLAINED("328486"),
    NEWS("91"),
    SCMP_FILMS("329005"),
    POLITICS("323046"),
    ECONOMICS("323048"),
    OPINION("323050"),
    PEOPLE("323052"),
    HEALTH_ENVIRONMENT("328487"),
    LIFESTYLE_CULTURE("328488"),
    TWIA_EXPLAINED("328489"),
    NEWS_TRENDS("322896"),
    FASHION_BEAUTY("322897"),
    PEOPLE_EVENTS("322898"),
    TRAVEL_FOOD("322899"),
    WATCHES_JEWELLERY("322900"),
    TECH_DESIGN("322901"),
    POST_MAG("71"),
    MAGAZINES("99"),
    LONG_READS("322658"),
    SHORT_READS("323244"),
    DESIGN_INTERIORS("322659"),
    FOOD_DRINK("321716"),
    TRAVEL("321721"),
    BOOKS("321720"),
    ARTS_MUSIC("321713"),
    FASHION("321719"),

    KNOWLEDGE("507449"),
    OLYMPIC("518881"),
    SCMP_EDITORIALS("500999"),
    US_ELECTION("519917"),
    CHINA_FUTURE_TECH("519735");
  }

  /**
   * Holds 17 ids in the order of the groups noted beside them. Adding or removing an entry here
   * changes the list for all users of ChannelSections, since the list lives in the object.
   */
  val sectionIds: MutableList<String> = mutableListOf(
    SectionId.ASIA.value, SectionId.WORLD.value, //Asia-World
    SectionId.HONG_KONG.value, SectionId.CHINA.value, SectionId.VIDEO_CHINA.value, SectionId.POST_MAG.value,    //Hong Kong-China-China(video)-Post Mag
    SectionId.STYLE_MAG.value, //Style
    SectionId.GOLF.value, SectionId.RACING.value, //Golf-Racing
    SectionId.RUGBY.value, SectionId.SOCCER.value, //Rugby-Soccer
    SectionId.TENNIS.value, SectionId.BOXING.value, //Tennis-Boxing
    SectionId.MOTORSPORT.value, SectionId.OUTDOOR.value, //Motorsport-Outdoor
    SectionId.INFOGRAPHIC.value, SectionId.PODCAST.value //Infographic-Podcast
  )

  fun isEditorials(sectionId: String?): Boolean {
    return sectionId == SectionId.SCMP_EDITORIALS.value
  }

  /**
   * True for either MAGAZINES or POST_MAG, so a caller cannot tell those two apart from this
   * result alone.
   */
  fun isMagazine(sectionId: String?): Boolean {
    return sectionId == SectionId.MAGAZINES.value || sectionId == SectionId.POST_MAG.value
  }

  /**
   * True for NEWS or COMMENT only; every other id, including null, gives false.
   */
  fun isNewsOrComment(sectionId: String?): Boolean {
    return sectionId == SectionId.NEWS.value || sectionId == SectionId.COMMENT.value
  }

  fun isStyleMag(sectionId: String?): Boolean {
    return sectionId == SectionId.STYLE_MAG.value
  }
}
