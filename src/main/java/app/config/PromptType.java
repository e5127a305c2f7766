/*
 * Kinds of prompt shown to a user, such as welcome, login promotion or free trial.
 */
package app.config;

public enum PromptType {
  WELCOME,
  LOGIN_PROMO,
  PLUS_PUSH_SUB,
  FREE_TRIAL_LOGIN,
  FREE_TRAIL,
}
