/*
 * DisplayConfig subclass that adds nothing and inherits every field.
 */
package jp.co.valvilio.reward.rewardsdk.model.display;

import jp.co.valvilio.reward.rewardsdk.model.display.config.DisplayConfig;

public class BasicDisplayConfig extends DisplayConfig {

}
