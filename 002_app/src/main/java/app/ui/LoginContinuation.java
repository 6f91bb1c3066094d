/*
 * Resumable state shared by two suspending login steps on one LoginUseCase: kind 0 resumes login
 * and any other kind resumes continueLogin. Every resume writes the incoming value to result, sets
 * label's sign bit to flag a resume, and re-enters the step with this object, passing null for
 * every other reference argument and 0 for the last.
 */
package app.ui;

import com.dalnera.barcelona.login.viewmodel.LoginUseCase;

public final class LoginContinuation extends _2cd {
    /**
     * The int slots and numbered object slots are neither read nor written in this class.
     */
    public int savedInt0;
    public int savedInt1;
    public int label;
    public Object savedObject0;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public Object savedObject5;
    public Object result;
    public Object savedObject6;
    public Object savedObject7;
    public Object savedObject8;
    public Object savedObject9;
    public Object savedObject10;
    public Object savedObject11;
    public Object savedObject12;
    public Object savedObject13;
    public final int kind;
    public final Object owner;

    public LoginContinuation(LoginUseCase loginUseCase, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.owner = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((LoginUseCase) this.owner).login(null, null, null, null, null, null, null, null, null, null, null, null, this, null, 0);
            default:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return ((LoginUseCase) this.owner).continueLogin(null, null, null, null, null, null, null, null, null, null, null, null, this, null, 0);
        }
    }
}
