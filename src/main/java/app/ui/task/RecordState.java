package app.ui.task;

/**
 * Recording states are numbered 1 to 6; 0 is not one of them.
 */
public interface RecordState {

    int RECORD_START = 1; // 开始录音

    int RECORD_STOP = 2; // 结束录音

    int RECORD_CANCEL = 3; // 取消录音

    int RECORD_CONTINUE = 4; // 继续录音

    int RECORD_TOO_SHORT = 5; // 录音太短

    int RECORD_FAILED = 6; // 录音失败

    void onRecordStatusChanged(int action);
}
