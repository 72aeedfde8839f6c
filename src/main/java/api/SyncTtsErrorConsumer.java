package api;

public final class SyncTtsErrorConsumer implements b8.b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
