/*
 * Names the two HTTP verbs requests can use, each returning its verb text from getValue.
 */
package jp.co.valvilio.reward.rewardsdk.client;

public enum HttpMethod {
   GET("GET"),
   POST("POST");

   private final String value;

   private HttpMethod(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }
}
