package co.wellelix.android.util;

/**
 * A one-state Kalman filter over latitude and longitude, used by TrackerService to smooth location
 * fixes. The variance grows with the time since the last fix at the expected speed
 * (Q metres per second) and shrinks with each fix by its accuracy. A negative variance means no
 * fix has been taken yet; the first fix is taken as it is.
 */
public class KalmanLatLong {
    private static final float MIN_ACCURACY = 1f;

    private float qMetresPerSecond;
    private long timeStampMilliseconds;
    private double lat;
    private double lng;
    private float variance;
    private int consecutiveRejectCount;

    public KalmanLatLong(float qMetresPerSecond) {
        this.qMetresPerSecond = qMetresPerSecond;
        this.variance = -1;
        this.consecutiveRejectCount = 0;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lng() {
        return lng;
    }

    public int getConsecutiveRejectCount() {
        return consecutiveRejectCount;
    }

    public void setConsecutiveRejectCount(int consecutiveRejectCount) {
        this.consecutiveRejectCount = consecutiveRejectCount;
    }

    /**
     * Takes one fix: accuracy in metres, time in milliseconds, speed in metres per second.
     */
    public void Process(double latMeasurement, double lngMeasurement, float accuracy,
                        long timeStampMilliseconds, float qMetresPerSecond) {
        this.qMetresPerSecond = qMetresPerSecond;
        if (accuracy < MIN_ACCURACY) {
            accuracy = MIN_ACCURACY;
        }
        if (variance < 0) {
            this.timeStampMilliseconds = timeStampMilliseconds;
            lat = latMeasurement;
            lng = lngMeasurement;
            variance = accuracy * accuracy;
        } else {
            long timeIncMilliseconds = timeStampMilliseconds - this.timeStampMilliseconds;
            if (timeIncMilliseconds > 0) {
                // The uncertainty grows with the time since the last fix.
                variance += timeIncMilliseconds * this.qMetresPerSecond * this.qMetresPerSecond / 1000;
                this.timeStampMilliseconds = timeStampMilliseconds;
            }
            // Kalman gain: 0 keeps the estimate, 1 takes the measurement.
            float k = variance / (variance + accuracy * accuracy);
            lat += k * (latMeasurement - lat);
            lng += k * (lngMeasurement - lng);
            variance = (1 - k) * variance;
        }
    }
}
