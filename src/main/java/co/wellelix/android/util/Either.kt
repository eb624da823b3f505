package co.wellelix.android.util

/**
 * 二項分岐を表すクラス。
 *
 * A もしくは B のどちらかの値を取りうる場合にこのクラスのサブクラスを使用する。
 */
sealed class Either<out A, out B> {
    /**
     * Exactly one of isLeft and isRight is expected to be true.
     */
    abstract val isLeft: Boolean

    abstract val isRight: Boolean
}
