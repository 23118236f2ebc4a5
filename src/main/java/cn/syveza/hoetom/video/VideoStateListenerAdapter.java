/*
 * Implements every VideoStateListener method with an empty body. A listener can extend it and
 * override only the callbacks it needs, and any callback it does not override is ignored.
 */
package cn.syveza.hoetom.video;

public class VideoStateListenerAdapter implements VideoStateListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onTouch() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onStartClick() {

    }

    @Override
    public void onStartDismissControlViewTimer() {

    }

    @Override
    public void onStateNormal() {

    }
}
