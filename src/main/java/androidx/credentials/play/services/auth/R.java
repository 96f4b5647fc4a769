package androidx.credentials.play.services.auth;

public final class R {

    private R() {} // Utility sınıf olduğu için instance oluşturmayı engelliyoruz.

    public static final class style {
        public static int Theme_Hidden = 2131951993;

        private style() {} // Instance oluşturmayı engelliyoruz.
    }
}
