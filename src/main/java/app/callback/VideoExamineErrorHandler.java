package app.callback;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the video examination request (AddResourceActivity.examineVideo). Only reads
 * the error; ResourceCheckErrorConsumer decides what the screen shows. Stateless, so one INSTANCE
 * serves every request.
 */
public final class VideoExamineErrorHandler implements Consumer<Throwable> {
    public static final VideoExamineErrorHandler INSTANCE = new VideoExamineErrorHandler();

    private VideoExamineErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        String msg = throwable.getMessage();
    }
}
