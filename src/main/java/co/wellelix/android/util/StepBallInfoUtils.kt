/*
 * Works out the step-ball limits: the base ball count and the rank bonus ball count are stored
 * through PreferenceController, and getStepBallInfo adds them and multiplies the sum by the fixed
 * steps per ball.
 */
package co.wellelix.android.util

// 步数小球信息
class StepBallInfoUtils {
    data class StepBallInfo(
        val maxBallsCount: Int = 20,
        val stepsPerBall: Int = 500,
        val maxSteps: Int = 10000
    )

    companion object {
        // 默认最大小球数量
        const val STEP_MAX_BALLS = 20
        val defaultStepMaxBallCount: Int
            get() = STEP_MAX_BALLS

        // 每1个小球对应的步数
        const val STEP_PER_BALL = 500

        // 默认最大步数
        const val STEP_MAX_STEPS = STEP_MAX_BALLS * STEP_PER_BALL

        // 设置最大小球数量
        fun setupMaxBallsCount(count: Int) {
            PreferenceController.getInstance().setStepMaxBallsCount(count)
        }

        // 设置排名奖励小球数量
        fun setupRankBonusBallsCount(count: Int) {
            PreferenceController.getInstance().setStepRankBonusBallsCount(count)
        }

        // 获取当前步数小球信息
        fun getStepBallInfo(): StepBallInfo {
            val maxBallsCount =
                PreferenceController.getInstance()
                    .getStepMaxBallsCount(STEP_MAX_BALLS) + PreferenceController.getInstance()
                    .getStepRankBonusBallsCount()
            val stepsPerBall = STEP_PER_BALL
            // For example, a stored base count of 20 plus 3 bonus balls gives 23 balls and 23 *
            // 500 = 11500 maximum steps.
            val maxSteps = maxBallsCount * stepsPerBall
            return StepBallInfo(maxBallsCount, stepsPerBall, maxSteps)
        }
    }
}
