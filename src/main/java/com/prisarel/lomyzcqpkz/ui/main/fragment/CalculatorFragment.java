/*
 * Runs a whole-number calculator screen built on BigInteger. onCreateView inflates the layout,
 * stores each view and calls bindClickListeners: the ten digit views reach onDigitInput through
 * onClick, four views append their label as an operator through onEntryClick, and the rest clear,
 * undo or run onEqualsClick. Shared state is two parallel lists, where operators.get(i) joins
 * operands.get(i) and operands.get(i+1), plus a digit buffer for the last operand and a flag for
 * starting a new one. After each change, refreshExpression redraws the expression and
 * evaluateExpression writes the result. onEqualsClick reads that result back and restarts from it.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prisarel.lomyzcqpkz.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Calculator screen working on whole numbers: digit buttons build operands,
 * operator buttons add operators, and the running result is shown below the expression.
 */
public final class CalculatorFragment extends Fragment implements View.OnClickListener {

    @NonNull
    private static final String logTag = decryptString(new byte[]{}, new byte[]{});
    /**
     * Holds the newInstance factory; the marker argument only selects the public constructor.
     */
    @NonNull
    public static final CalculatorFragment.Companion Companion = new CalculatorFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Minimum gap in milliseconds between digit taps for onDigitInput to evaluate at once; closer
     * taps post a delayed evaluation of the same length instead.
     */
    private final long tapIntervalMillis = 200L;
    private TextView expressionText;
    private TextView resultText;
    private TextView clearButton;
    private ImageView undoButton;
    /**
     * These ten digit views share the fragment as their click listener, so each label must parse
     * as a BigInteger or onDigitInput throws.
     */
    private TextView digitButtonA;
    private TextView digitButtonD;
    private TextView digitButtonE;
    private TextView digitButtonC;
    private TextView digitButtonB;
    private TextView digitButtonF;
    private TextView digitButtonG;
    private TextView digitButtonH;
    private TextView digitButtonI;
    private TextView digitButtonJ;
    private TextView inputButton;
    private TextView pointButton;
    private TextView operatorButton;
    private TextView functionButton;
    private TextView negateButton;
    /**
     * Time of the last immediate evaluation; it starts at zero, so the first digit tap evaluates
     * at once.
     */
    private long lastTapTime;
    @NonNull
    private final StringBuilder currentInput = new StringBuilder();
    @NonNull
    private final List<BigInteger> operands = new ArrayList();
    @NonNull
    private final List<String> operators = new ArrayList();
    /**
     * True when the next digit must open a new operand instead of extending the last one;
     * operators, clear and undo of an operand set it, and the first digit of an operand clears it.
     */
    private boolean startNewOperand = true;


    /**
     * Attaches handlers to the views stored by onCreateView; each null check throws if a field was
     * never assigned, so this must run only after every findViewById result is stored.
     */
    private final void bindClickListeners() {
        if (this.clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        this.clearButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onClearButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.undoButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.undoButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onUndoButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.inputButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        // Input, point, operator and function views all end in onEntryClick, so each of them just
        // appends its own label as an operator.
        this.inputButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onInputButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.pointButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.pointButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onPointButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.operatorButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.operatorButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onOperatorClick(CalculatorFragment.this, it);
            }
        });
        if (this.functionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.functionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onFunctionButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.negateButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        // The negate view is wired to onEqualsClick, so tapping it evaluates and collapses the
        // expression into its result.
        this.negateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CalculatorFragment.onNegateButtonClick(CalculatorFragment.this, it);
            }
        });
        if (this.digitButtonA == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        // Passing the fragment itself routes digit clicks through onClick into onDigitInput.
        this.digitButtonA.setOnClickListener(this);
        if (this.digitButtonD == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonD.setOnClickListener(this);
        if (this.digitButtonE == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonE.setOnClickListener(this);
        if (this.digitButtonC == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonC.setOnClickListener(this);
        if (this.digitButtonB == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonB.setOnClickListener(this);
        if (this.digitButtonF == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonF.setOnClickListener(this);
        if (this.digitButtonG == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonG.setOnClickListener(this);
        if (this.digitButtonH == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonH.setOnClickListener(this);
        if (this.digitButtonI == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }
        this.digitButtonI.setOnClickListener(this);
        if (this.digitButtonJ == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        this.digitButtonJ.setOnClickListener(this);
    }

    /**
     * Appends the tapped view's label as the next operator; the view must be a TextView or the
     * cast throws. The result is not recomputed here; it updates on the next digit, undo or
     * equals.
     */
    private final void onEntryClick(View view) {
        Intrinsics.checkNotNull(view, decryptString(new byte[]{}, new byte[]{}));
        TextView buttonText = (TextView) view;
        this.operators.add(buttonText.getText().toString());
        this.startNewOperand = true;
        // Emptying the buffer lets the next digit parse alone instead of joining the previous
        // operand's digits.
        StringsKt.clear(this.currentInput);
        this.refreshExpression();
    }

    /**
     * Rebuilds the expression text by writing each operand followed by a space and the operator at
     * the same index, when one exists. For operands 12 and 3 with one operator op, the text is "12
     * op3". A trailing operator shows after the last operand, while operators beyond the operand
     * count are not shown.
     */
    private final void refreshExpression() {
        StringBuilder expression = new StringBuilder();
        Iterator<BigInteger> iterator = this.operands.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            BigInteger operand = iterator.next();
            expression.append(operand);
            if (index < this.operators.size()) {
                expression.append(" " + this.operators.get(index));
            }
            index = nextIndex;
        }

        if (this.expressionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        this.expressionText.setText(expression.toString());

    }

    /**
     * Computes the expression into resultText from the left. Operators equal to either string
     * tested first are applied straight to the running result and the next operand. Any other
     * operator looks ahead: if the following operators equal either string tested second, the
     * operands they join are first combined into one value, and the current operator is applied to
     * that value. Any exception is printed and the result text keeps its previous value.
     */
    private final void evaluateExpression() {
        try {
            if (this.operands.size() > 0) {
                BigInteger result = this.operands.get(0);
                BigInteger temp = BigInteger.ZERO;
                // A single operand with no operators skips the loop and shows that operand as the
                // result.
                if (this.operators.size() > 0) {
                    int i = 0;

                    do {
                        String op = this.operators.get(i);
                        applied:
                        {
                            if (!Intrinsics.areEqual(op, decryptString(new byte[]{}, new byte[]{}))
                                    && !Intrinsics.areEqual(op, decryptString(new byte[]{}, new byte[]{}))) {
                                // A run of following higher-precedence operators is folded into one operand first
                                if (i != this.operators.size() - 1) {
                                    int next = i + 1;
                                    if (Intrinsics.areEqual(this.operators.get(next), decryptString(new byte[]{}, new byte[]{}))
                                            || Intrinsics.areEqual(this.operators.get(next), decryptString(new byte[]{}, new byte[]{}))) {
                                        // Trace: operands 2, 3, 4 with operators p then q, p
                                        // outside the first pair and q in the second, fold to p
                                        // applied to 2 and (3 q 4).
                                        BigInteger nextOperand = this.operands.get(next);
                                        BigInteger foldTemp = BigInteger.ZERO;
                                        int after;
                                        // The run stops at the last operand, at the first operator
                                        // outside the second pair, or when the last operator is
                                        // used.
                                        for (; next + 1 < this.operands.size() && (Intrinsics.areEqual(this.operators.get(next), decryptString(new byte[]{}, new byte[]{}))
                                                || Intrinsics.areEqual(this.operators.get(next), decryptString(new byte[]{}, new byte[]{}))); next = after) {
                                            after = next + 1;
                                            BigInteger operand = this.operands.get(after);
                                            String nextOp = this.operators.get(next);
                                            Intrinsics.checkNotNullExpressionValue(operand, decryptString(new byte[]{}, new byte[]{}));
                                            nextOperand = this.applyOperator(nextOperand, nextOp, operand);
                                            // Reaching the end of the operator list sets next past
                                            // it, so i becomes the last operator index and the
                                            // outer loop ends after its increment.
                                            if (after == this.operators.size()) {
                                                next = after;
                                                break;
                                            }
                                        }

                                        Intrinsics.checkNotNullExpressionValue(nextOperand, decryptString(new byte[]{}, new byte[]{}));
                                        result = this.applyOperator(result, op, nextOperand);
                                        // i lands just before the first unfolded operator so the
                                        // increment below resumes there; with operands 2, 3, 4, 5
                                        // and operators p, q, r where only q folds, r is next
                                        // applied to the result and 5.
                                        i = next - 1;
                                        break applied;
                                    }
                                }
                                // An operator with no operand after it, such as one typed last, is
                                // skipped and leaves the result unchanged.
                                if (i < this.operands.size() - 1) {
                                    BigInteger operand = this.operands.get(i + 1);
                                    Intrinsics.checkNotNullExpressionValue(operand, decryptString(new byte[]{}, new byte[]{}));
                                    result = this.applyOperator(result, op, operand);
                                }
                            } else {
                                int next = i + 1;
                                if (next < this.operands.size()) {
                                    BigInteger operand = this.operands.get(next);
                                    Intrinsics.checkNotNullExpressionValue(operand, decryptString(new byte[]{}, new byte[]{}));
                                    result = this.applyOperator(result, op, operand);
                                }
                            }
                        }

                        // The do-while runs only when at least one operator exists, and i never
                        // passes operators.size(), because a fold sets it to at most the last
                        // index.
                        ++i;
                    } while (i != this.operators.size());
                }

                if (this.resultText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
                }

                this.resultText.setText(String.valueOf(result));
            } else {
                // With no operands at all, the result view is reset to a fixed text.
                if (this.resultText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
                }

                this.resultText.setText(decryptString(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the operator's hash code, then confirms with an exact string match, so an
     * unknown operator or a colliding hash returns the left operand unchanged. The four cases add,
     * subtract, multiply and divide with BigInteger, which grows as needed instead of overflowing.
     * Division truncates toward zero: 7 divided by 2 gives 3, and -7 divided by 2 gives -3.
     */
    private final BigInteger applyOperator(BigInteger left, String operator, BigInteger right) {
        String message;
        switch (operator.hashCode()) {
            case 43:
                if (!operator.equals(decryptString(new byte[]{}, new byte[]{}))) {
                    return left;
                }
                left = left.add(right);
                message = decryptString(new byte[]{}, new byte[]{});
                break;
            case 45:
                if (!operator.equals(decryptString(new byte[]{}, new byte[]{}))) {
                    return left;
                }
                left = left.subtract(right);
                message = decryptString(new byte[]{}, new byte[]{});
                break;
            case 215:
                if (!operator.equals(decryptString(new byte[]{}, new byte[]{}))) {
                    return left;
                }
                left = left.multiply(right);
                message = decryptString(new byte[]{}, new byte[]{});
                break;
            case 247:
                if (!operator.equals(decryptString(new byte[]{}, new byte[]{}))) {
                    return left;
                }
                // Division by zero only shows a message and keeps the left operand
                if (Intrinsics.areEqual(right, BigInteger.ZERO)) {
                    // The toast needs the fragment's context, and the unchanged left value then
                    // flows on into the rest of the evaluation.
                    Toast.makeText(this.getContext(), decryptString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                } else {
                    left = left.divide(right);
                }
                message = decryptString(new byte[]{}, new byte[]{});
                break;
            default:
                return left;
        }

        Intrinsics.checkNotNullExpressionValue(left, message);
        return left;
    }

    /**
     * Resets both views and every piece of shared state, so the next digit starts a fresh first
     * operand; the view argument is not read.
     */
    private final void clearAll(View view) {
        if (this.expressionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        this.expressionText.setText("");
        if (this.resultText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
        }

        this.resultText.setText(decryptString(new byte[]{}, new byte[]{}));
        StringsKt.clear(this.currentInput);
        this.operators.clear();
        this.operands.clear();
        this.startNewOperand = true;
    }

    /**
     * Adds the tapped digit to the buffer, then either starts a new operand from that digit or
     * replaces the last operand with the parsed buffer. Taps 1, 2, 3 turn the last operand into 1,
     * 12 and then 123. Leading zeros vanish in the parsed value, so taps 0 and 5 show 5 while the
     * buffer holds "05".
     */
    private final void onDigitInput(View view) {
        Intrinsics.checkNotNull(view, decryptString(new byte[]{}, new byte[]{}));
        TextView buttonText = (TextView) view;
        this.currentInput.append(buttonText.getText());
        if (this.startNewOperand) {
            // Only the label is parsed here, which matches the buffer whenever the buffer was
            // empty before this digit.
            this.operands.add(new BigInteger(buttonText.getText().toString()));
            this.startNewOperand = false;
        } else {
            String input = this.currentInput.toString();
            Intrinsics.checkNotNullExpressionValue(input, decryptString(new byte[]{}, new byte[]{}));
            // Replacing instead of adding keeps one list entry per typed number, so operand and
            // operator indexes stay paired.
            this.operands.set(this.operands.size() - 1, new BigInteger(input));
        }

        this.refreshExpression();
        // Taps closer than the interval recompute the result once the interval has passed
        long currentTapTime = System.currentTimeMillis();
        if (currentTapTime - this.lastTapTime > this.tapIntervalMillis) {
            this.evaluateExpression();
            this.lastTapTime = currentTapTime;
        } else {
            // The posted evaluation runs on the view's message queue after the interval and reads
            // the lists as they are then; lastTapTime is left alone, so each fast tap posts its
            // own delayed run.
            view.postDelayed(this::evaluateExpression, this.tapIntervalMillis);
        }
    }

    /**
     * Removes the most recent entry: while operands outnumber operators the whole last operand
     * goes, not one digit; otherwise the last operator goes. Both views are then redrawn and
     * re-evaluated, even when nothing was removed.
     */
    private final void undoLast(View view) {
        if (this.operands.size() > this.operators.size()) {
            if (this.operands.size() > 0) {
                CollectionsKt.removeLast(this.operands);
                this.startNewOperand = true;
                StringsKt.clear(this.currentInput);
            }
        } else if (this.operators.size() > 0) {
            CollectionsKt.removeLast(this.operators);
            // Dropping an operator reopens the last operand for editing: with operands 12 and an
            // operator, undo leaves the buffer "12", so a following 4 makes the operand 124.
            this.startNewOperand = false;
            if (this.operands.size() > 0) {
                this.currentInput.append(CollectionsKt.last(this.operands));
            }
        }

        this.refreshExpression();
        this.evaluateExpression();
    }

    /**
     * Evaluates, then reads the number back from the result text and restarts the expression with
     * it as the only operand, so later operators continue from the result. If the text does not
     * parse as an integer, the BigInteger constructor throws before the lists change and the catch
     * only prints it.
     */
    public final void onEqualsClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, decryptString(new byte[]{}, new byte[]{}));
        this.evaluateExpression();

        try {
            if (this.resultText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
            }

            BigInteger result = new BigInteger(this.resultText.getText().toString());
            // startNewOperand keeps its earlier value, so a digit typed next either adds a new
            // operand after the result or rewrites the result from an empty buffer.
            this.operators.clear();
            this.operands.clear();
            List<BigInteger> operandList = this.operands;
            BigInteger resultOperand = result;
            Intrinsics.checkNotNullExpressionValue(resultOperand, decryptString(new byte[]{}, new byte[]{}));
            operandList.add(resultOperand);
            StringsKt.clear(this.currentInput);
            if (this.expressionText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
            }

            this.expressionText.setText(String.valueOf(result));
            this.resultText.setText(String.valueOf(result));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called only for the digit views registered with the fragment itself; a null view throws
     * before onDigitInput runs.
     */
    @Override
    public void onClick(@Nullable View view) {
        Intrinsics.checkNotNull(view);
        this.onDigitInput(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and stores each needed view in its field; every lookup is checked for
     * null and cast, so a layout missing one of these ids, or holding a different view type, makes
     * this throw.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decryptString(new byte[]{}, new byte[]{}));
        View rootView = inflater.inflate(R.layout.fragment_calculator, container, false);
        View found = rootView.findViewById(R.id.expression_text);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.expressionText = (TextView) found;
        found = rootView.findViewById(R.id.result_text);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.resultText = (TextView) found;
        found = rootView.findViewById(R.id.clear_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.clearButton = (TextView) found;
        found = rootView.findViewById(R.id.undo_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.undoButton = (ImageView) found;
        found = rootView.findViewById(R.id.digit_button_a);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonA = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_d);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonD = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_e);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonE = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_c);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonC = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_b);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonB = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_f);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonF = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_g);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonG = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_h);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonH = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_i);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonI = (TextView) found;
        found = rootView.findViewById(R.id.digit_button_j);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.digitButtonJ = (TextView) found;
        found = rootView.findViewById(R.id.input_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.inputButton = (TextView) found;
        found = rootView.findViewById(R.id.point_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.pointButton = (TextView) found;
        found = rootView.findViewById(R.id.operator_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.operatorButton = (TextView) found;
        found = rootView.findViewById(R.id.function_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.functionButton = (TextView) found;
        found = rootView.findViewById(R.id.negate_button);
        Intrinsics.checkNotNullExpressionValue(found, decryptString(new byte[]{}, new byte[]{}));
        this.negateButton = (TextView) found;
        // Listeners are bound last because bindClickListeners throws if any field is still
        // unassigned.
        this.bindClickListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The returned strings are discarded, so these calls have no effect on the screen's state.
        decryptString(new byte[]{}, new byte[]{});
        decryptString(new byte[]{}, new byte[]{});
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // The loop bound adds and then subtracts the class name length, which cancels to the data
        // length, so each data byte is changed once. The key wraps around: data of length 5 with a
        // key of length 2 uses key indexes 0, 1, 0, 1, 0. Non-empty data with an empty key reads
        // key[0] and throws.
        int dataLength = data.length;
        int keyLength = key.length;
        int dataIndex = 0;
        int keyIndex = 0;

        while (dataIndex < CalculatorFragment.class.getName().length() + dataLength - CalculatorFragment.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            data[dataIndex] ^= key[keyIndex];
            dataIndex++;
            keyIndex++;
        }

        return data;
    }

    /**
     * Runs xorBytes, which changes the caller's array, and reads the returned bytes as UTF-8 text;
     * invalid byte sequences become replacement characters.
     */
    public static String decryptString(byte[] data, byte[] key) {
        byte[] decryptedData = xorBytes(data, key);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    /**
     * Static bridges used by the listeners from bindClickListeners; each checks its arguments for
     * null and forwards the view to one instance method.
     */
    private static final void onClearButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.clearAll(view);
    }

    private static final void onUndoButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.undoLast(view);
    }

    /**
     * The input, operator, point and function bridges share onEntryClick, so the only difference
     * between their views is the label they add.
     */
    private static final void onInputButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.onEntryClick(view);
    }

    private static final void onOperatorClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.onEntryClick(view);
    }

    private static final void onPointButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.onEntryClick(view);
    }

    private static final void onFunctionButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.onEntryClick(view);
    }

    /**
     * Forwards to onEqualsClick, the same path a direct equals call takes.
     */
    private static final void onNegateButtonClick(CalculatorFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(view, decryptString(new byte[]{}, new byte[]{}));
        fragment.onEqualsClick(view);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final CalculatorFragment newInstance() {
            return new CalculatorFragment();
        }
    }
}
