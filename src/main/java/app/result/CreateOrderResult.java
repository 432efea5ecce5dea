package app.result;

/**
 * The signed answer to a create request (pay order, deduct contract). It is opened as any
 * SignedRequest; its fields carry the new id (pay_order_id, contract_id) besides return_code.
 */
public class CreateOrderResult extends SignedRequest {
}
