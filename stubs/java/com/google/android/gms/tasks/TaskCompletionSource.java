// Stand-in for Google Play services' TaskCompletionSource: sets the outcome of its Task once;
// listeners added after that run at once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final DoneTask task = new DoneTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }

    private final class DoneTask extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<OnCompleteListener<TResult>> waiting = new ArrayList<>();

        void finish(TResult value, Exception e) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            for (OnCompleteListener<TResult> l : waiting) l.onComplete(this);
            waiting.clear();
        }

        @Override
        public boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) listener.onComplete(this);
            else waiting.add(listener);
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(t -> {
                if (t.isSuccessful()) listener.onSuccess(t.getResult());
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> {
                if (!t.isSuccessful()) listener.onFailure(t.getException());
            });
        }
    }
}
