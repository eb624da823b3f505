package co.wellelix.android

class Config {
    companion object {
        // 歩数関連
        const val STEP_STEPS_PER_BALL = 500 // 1玉あたりの歩数
        /**
         * 20 balls × 500 steps = 10000, the same as STEP_MAX_STEPS.
         */
        const val STEP_MAX_BALLS = 20        // 玉の上限数
        const val STEP_MAX_STEPS = 10000    // 歩数の上限

        // AlarmのBroadcastリクエストコード
        const val ALARM_BROADCAST_REQUEST_CODE_SPLIT_QUESTION_NEW_ARRIVAL_TIMER = 0
        const val ALARM_BROADCAST_REQUEST_CODE_STEPS_COUNT_CHECK = 1
        const val ALARM_BROADCAST_REQUEST_CODE_MOVE_BOOST_MODE = 2
        const val ALARM_BROADCAST_REQUEST_CODE_AOA_CHECK = 3
        /**
         * Each alarm needs a distinct request code so their PendingIntents do not replace one
         * another.
         */
        const val ALARM_BROADCAST_REQUEST_CODE_STEPS_POINT_EXCHANGE_CHECK = 184
        const val ALARM_BROADCAST_REQUEST_CODE_STEPS_EVERY_DAY_POINT_EXCHANGE_CHECK = 185
    }
}
